/*
 * Builds the schedule screens on top of the job list contract. The base schedule view joins the
 * status view and the job list view. Its presenter adds date-range status loading, per-date job
 * loading and a filter. The Gantt and map variants each fix the presenter's view type and add one
 * extra load: teams with users, or users for a date.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.UserList
import org.joda.time.DateTime

interface ScheduleJobListContract {

    interface ScheduleJobListView: JobListContract.JobStatusesView, JobListContract.JobListVieww {
    }

    interface ScheduleFilterView {
        /**
         * A null filter is accepted here and in the presenter's setFilter.
         */
        fun setFilter(filter: ScheduleFilter?)
    }

    interface ScheduleJobListPresenter <V : ScheduleJobListView> : JobListContract.JobListPresenter<V> {
        fun loadStatusesForDateRange(startDate: DateTime, endDate: DateTime)
        fun loadJobsForDate(date: DateTime)
        fun setFilter(filter: ScheduleFilter?)
    }

    /**
     * Needs only a statuses view, so a screen can show status dates without the job list.
     */
    interface ScheduleStatusesPresenter : Presenter<JobListContract.JobStatusesView> {
        fun loadStatusesForDateRange(startDate: DateTime, endDate: DateTime)
    }

    /**
     *
     * Gantt chart contract
     *
     */
    interface ScheduleJobWithUserView: ScheduleJobListView {
        fun onTeamsReady(teams: TeamsWithUsers)
    }

    interface ScheduleGanntPresenter : ScheduleJobListPresenter<ScheduleJobWithUserView> {
        fun loadUserList()
    }

    /**
     *
     * Map view contract
     *
     */
    interface ScheduleJobListMapView : ScheduleJobListContract.ScheduleJobListView {
        fun onUsersReady(users: UserList)
    }

    interface ScheduleJobListMapPresenter: ScheduleJobListPresenter<ScheduleJobListMapView> {
        fun loadUsers(date: DateTime)
    }

}
