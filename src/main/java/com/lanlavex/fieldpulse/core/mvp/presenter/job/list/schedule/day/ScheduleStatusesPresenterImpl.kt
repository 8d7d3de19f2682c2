/*
 * Loads job statuses for a date range and hands them to a JobStatusesView. A single call builds a
 * JobStatusesSpecification from the injected user, flag and list type, converts the returned jobs
 * into StatusWithDate with the injected mapper, and delivers the result in doOnSuccess. Errors are
 * only logged through Timber at debug level, with no loading or empty state shown to the view. The
 * subscription is passed to add on the base presenter.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobStatusesSpecification
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class ScheduleStatusesPresenterImpl @Inject constructor(private val user: User,
                                                        private val oneUser: Boolean,
                                                        private val listType: JobListType,
                                                        private val jobsInteractor: JobListInteractor,
                                                        private val mapper: Mapper<JobList, StatusWithDate>) : BaseDisposablePresenter<JobListContract.JobStatusesView>()
        , ScheduleJobListContract.ScheduleStatusesPresenter {

    override fun loadStatusesForDateRange(startDate: DateTime, endDate: DateTime) {
        val disposable = jobsInteractor.loadJobList(JobStatusesSpecification(user, oneUser, listType, startDate, endDate)).map {
            // The emitted jobs are copied into a new JobList because that is the type the mapper
            // accepts.
            return@map mapper.map(it.toCollection(JobList()))
        }
                .doOnSuccess {
                    // With no view attached the mapped statuses are dropped.
                    view?.apply {
                        onStatusesReady(it)
                    }
                }
                .subscribe({}, { Timber.d(it) })
        add(disposable)
    }
}
