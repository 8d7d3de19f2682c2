/*
 * Contract for a paged task list: the presenter refreshes or loads the next page, and the view
 * toggles paging-progress, refresh and empty-state indicators and renders each TaskList it is
 * given.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface GlobalTaskListContract {
    interface TaskListView : View {
        fun showPagingProgress(state: Boolean)
        fun renderTaskList(taskList: TaskList)
        fun showNoSubtasksAvailable(state: Boolean)
        fun showRefresh(state: Boolean)
        fun refresh()
    }

    interface TaskListPresenter : Presenter<TaskListView> {
        fun refreshTasks()
        fun loadNextTasksPage()
    }

    /**
     * Adds a settable status filter and a reset to the paged task list.
     */
    interface FilterTaskListPresenter : TaskListPresenter {
        fun setStatusList(statuses: Array<Status>)
        fun resetStatusList()
    }
}
