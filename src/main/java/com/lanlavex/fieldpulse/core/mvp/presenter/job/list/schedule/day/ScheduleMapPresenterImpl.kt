/*
 * Loads a day's jobs, the users assigned to them, and job statuses for a date range through
 * JobListInteractor, and pushes each result to the attached map view. Every load builds a
 * specification from the injected user, oneUser flag and list type, subscribes, and hands the
 * subscription to add on the base presenter. Users and jobs both come from the same date
 * specification, while statuses are converted to StatusWithDate by the injected mapper. The filter
 * stored by setFilter is read only when a job load succeeds, so it must be set before results
 * arrive to affect them.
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
import com.lanlavex.fieldpulse.core.util.extension.assignedUsersMap
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import javax.inject.Inject
import org.joda.time.DateTime

class ScheduleMapPresenterImpl @Inject constructor(
                                                   val user: User,
                                                   val oneUser: Boolean,
                                                   private val listType: JobListType,
                                                   private val jobsInteractor: JobListInteractor,
                                                   private val mapper: Mapper<JobList, StatusWithDate>) : BaseDisposablePresenter<ScheduleJobListContract.ScheduleJobListMapView>()
        , ScheduleJobListContract.ScheduleJobListMapPresenter {

    /**
     * Null means jobs are shown unfiltered; only setFilter changes it.
     */
    private var filter: ScheduleFilter? = null

    override fun loadUsers(dateTime: DateTime) {
        // Users assigned to any of the day's jobs, each listed once by id
        val disposable = jobsInteractor.loadJobList(JobListForDateSpecification(user, oneUser, listType, dateTime)).map { jobs ->
            val users: java.util.ArrayList<User> = arrayListOf()
            jobs.forEach {
                // The same user can be assigned to several jobs, so duplicates are collected here
                // and removed below.
                users.addAll(it.assignedUsersMap().values)
            }
            // Example: job A with users 1 and 2 and job B with users 2 and 3 gives 1, 2, 3;
            // distinctBy keeps the first occurrence and its order.
            return@map users.distinctBy { it.id }.toCollection(UserList())
        }
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { view?.showNoJobsAvailable(true) }
                .doOnSuccess { usersList ->
                    view?.apply {
                        onUsersReady(usersList)
                    }
                }
                .subscribe({}, {})
        // Registered with the base presenter so the subscription can be disposed with it.
        add(disposable)
    }

    override fun loadJobsForDate(dateTime: DateTime) {
        val disposable = jobsInteractor.loadJobList(JobListForDateSpecification(user, oneUser, listType, dateTime)).doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { view?.showNoJobsAvailable(true) }
                .doOnSuccess {
                    view?.apply {
                        // An empty result skips both branches and falls through to the no-jobs
                        // call, which then shows true.
                        if (it.size > 0) {
                            if (filter == null) {
                                showJobList(it.toCollection(JobList()))
                            } else {
                                // The helper filters a fresh JobList copy of the loaded jobs with
                                // the stored filter.
                                val jobs = ScheduleFilterHelper(filter!!, it.toCollection(JobList())).filter()
                                // The no-jobs state is set on, the list replaced, then the state
                                // is reset by the filtered count; for example, 5 loaded jobs with
                                // 0 matches leave an empty list and no-jobs shown, and
                                // return@apply skips the unfiltered check below.
                                showNoJobsAvailable(true)
                                showJobList(jobs)
                                showNoJobsAvailable(jobs.isEmpty())
                                return@apply
                            }
                        }
                        // This runs after the unfiltered branch or for an empty result, so there the
                        // final no-jobs state follows the unfiltered count.
                        showNoJobsAvailable(it.isEmpty())
                    }
                }
                .subscribe({}, {})
        add(disposable)
    }

    override fun loadStatusesForDateRange(startDate: DateTime, endDate: DateTime) {
        // Unlike the other loads this one shows no loading dialog.
        val disposable = jobsInteractor.loadJobList(JobStatusesSpecification(user, oneUser, listType, startDate, endDate)).map {
            return@map mapper.map(it.toCollection(JobList()))
        }.doOnError { view?.showNoJobsAvailable(true) }
                .doOnSuccess {
                    view?.apply {
                        onStatusesReady(it)
                    }
                }
                .subscribe({}, {})
        add(disposable)
    }

    override fun refreshJobList() {

    }

    override fun loadNextJobsPage() {

    }

    /**
     * Affects only later job loads; passing null switches filtering off.
     */
    override fun setFilter(filter: ScheduleFilter?) {
        this.filter = filter
    }

}
