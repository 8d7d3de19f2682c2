/*
 * Declares a paged job list view, a view for status dates, and a presenter that is generic over
 * the list view so that sub-contracts can widen the view and the presenter together.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate

interface JobListContract {

    interface JobStatusesView: View {
        fun onStatusesReady(statusList: StatusWithDate)
    }

    interface JobListVieww: View {
        fun showJobList(jobList: JobList)
        /**
         * clear and showPagingProgress have empty default bodies, so implementers may leave them
         * out.
         */
        fun clear() {}
        fun refresh()
        fun showNoJobsAvailable(show: Boolean)
        fun showRefresh(show: Boolean)
        fun showPagingProgress(show: Boolean) {}
    }

    interface JobListPresenter <V : JobListVieww>: Presenter<V> {
        fun loadNextJobsPage()
        fun refreshJobList()
    }


}
