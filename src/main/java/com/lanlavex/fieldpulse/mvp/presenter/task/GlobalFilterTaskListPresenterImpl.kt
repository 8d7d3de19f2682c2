/*
 * Drives a paged task list filtered by status. The paginator is built with a page size, a loader
 * that asks the interactor for one page using the statuses in statusList, and a view controller
 * that forwards each paging state to the attached view. Callers set or reset the statuses, then
 * ask for the next page or a refresh. The loader copies statusList only when it runs, so a change
 * applies from the next load on.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task

import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor

import javax.inject.Inject

class GlobalFilterTaskListPresenterImpl @Inject constructor(
        private val oneUser: Boolean,
        private val interactor: GlobalTaskListInteractor)
    : BaseDisposablePresenter<GlobalTaskListContract.TaskListView>(),
        GlobalTaskListContract.FilterTaskListPresenter {

    companion object {
        private const val TASKS_LIMIT = 25
    }

    private val statusList = arrayListOf<Status>()

    /**
     * The loader flattens the interactor's page into single subtasks and gathers them back into
     * one list for the paginator.
     */
    private val paginator = Paginator(TASKS_LIMIT, { tasksLimit, currentPage ->
        interactor.loadTaskList(tasksLimit, statusList.toTypedArray(), oneUser, currentPage)
                .flattenAsObservable { it }
                .toList()
    }, object : Paginator.ViewController<Subtask> {
        // Every callback except showPageProgress also hides the paging spinner, so any state
        // change other than page progress leaves no bottom spinner behind.
        override fun showEmptyProgress(show: Boolean) {
            view?.let {
                if (show) it.showContentLoading() else it.hideContentLoading()
                view?.showPagingProgress(false)
            }
            view?.showPagingProgress(false)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            if (show) view?.showError()
            view?.showPagingProgress(false)
        }

        override fun showEmptyView(show: Boolean) {
            view?.showNoSubtasksAvailable(show)
            view?.showPagingProgress(false)
        }

        override fun showData(show: Boolean, data: List<Subtask>) {
            view?.renderTaskList(TaskList(data))
            view?.showPagingProgress(false)
        }

        override fun showErrorMessage(error: Throwable) {
            view?.showError()
            view?.showPagingProgress(false)
        }

        override fun showRefreshProgress(show: Boolean) {
            view?.showRefresh(show)
            view?.showPagingProgress(false)
        }

        override fun showPageProgress(show: Boolean) {
            view?.showPagingProgress(show)
        }
    })

    override fun setStatusList(statuses: Array<Status>) {
        statusList.clear()
        statusList.addAll(statuses)
    }

    /**
     * After this, statusList is empty, so the next load sends an empty status array.
     */
    override fun resetStatusList() {
        statusList.clear()
        paginator.release()
    }

    override fun loadNextTasksPage() {
        paginator.loadNewPage()
    }

    override fun refreshTasks() {
        paginator.refresh()
    }

    override fun detach() {
        super.detach()
        paginator.release()
    }
}
