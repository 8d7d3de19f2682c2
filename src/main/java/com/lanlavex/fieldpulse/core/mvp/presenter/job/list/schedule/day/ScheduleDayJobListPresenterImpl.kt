/*
 * Loads the jobs of one schedule day, and the job statuses of a date range, through the job list
 * interactor and pushes the results to the attached view. The filter stored by setFilter is read
 * only when a day's jobs arrive, so a filter set after a request starts still applies to its
 * result. Each subscription is handed to the base presenter with add.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListForDateSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobStatusesSpecification
import com.lanlavex.fieldpulse.core.util.ScheduleFilterHelper
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.mapper.Mapper

import org.joda.time.DateTime

import timber.log.Timber

import javax.inject.Inject

open class ScheduleDayJobListPresenterImpl<V: ScheduleJobListContract.ScheduleJobListView> @Inject constructor(
        private val user: User,
        private val oneUser: Boolean,
        private val listType: JobListType,
        private val jobListInteractor: JobListInteractor,
        private val mapper: Mapper<JobList, StatusWithDate>
): BaseDisposablePresenter<V>(), ScheduleJobListContract.ScheduleJobListPresenter<V> {

    /**
     * Null means no filtering, so the day's jobs are shown as loaded.
     */
    private var filter: ScheduleFilter? = null

    override fun setFilter(filter: ScheduleFilter?) {
        this.filter = filter
    }

    override fun refreshJobList() { }

    override fun loadNextJobsPage() { }

    override fun loadJobsForDate(dateTime: DateTime) {
        // The loading dialog opens on subscribe and closes after success or error alike; the empty
        // error handler in subscribe keeps an error, already shown as no jobs, from being
        // rethrown.
        val disposable = jobListInteractor.loadJobList(JobListForDateSpecification(user, oneUser, listType, dateTime))
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { Timber.d(it); view?.showNoJobsAvailable(true) }
                .doOnSuccess { jobList ->
                    view?.apply {
                        if (jobList.size > 0) {
                            // Copied to a local so the null check holds even if setFilter runs in
                            // the meantime.
                            val localFilter = filter
                            if (localFilter == null) {
                                showJobList(jobList.toCollection(JobList()))
                                showNoJobsAvailable(false)
                            } else {
                                val filteredList = ScheduleFilterHelper(
                                        filter = localFilter,
                                        jobList = jobList.toCollection(JobList())
                                ).filter()
                                // A filter that removes every job still passes the empty list to
                                // showJobList, with the no-jobs state turned on.
                                showNoJobsAvailable(filteredList.isEmpty())
                                showJobList(filteredList)
                            }
                        } else  {
                            showNoJobsAvailable(true)
                        }
                    }
                }
                .subscribe({}, {})

        add(disposable)
    }

    /**
     * The mapper groups each returned job's status by day, so a job from the 10th to the 12th adds
     * its status under three dates; no loading dialog is shown for this request.
     */
    override fun loadStatusesForDateRange(startDate: DateTime, endDate: DateTime) {
        val disposable = jobListInteractor.loadJobList(
                        JobStatusesSpecification(user, oneUser, listType, startDate, endDate))
                .map { list -> mapper.map(list.toCollection(JobList())) }
                .doOnError {
                    view?.showNoJobsAvailable(true)
                }
                .doOnSuccess { view?.onStatusesReady(it) }
                .subscribe({}, {})

        add(disposable)
    }

}
