/*
 * Drives a paged task list for one task group. The paginator gets a page size of 25, a loader that
 * asks the interactor for a page filtered by the group's statuses, and a view controller that
 * forwards each paging state to the attached view when one is present. loadNextTasksPage and
 * refreshTasks only delegate to the paginator, and detach releases it before the base presenter
 * detaches.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task

import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.TaskGroup
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor

import javax.inject.Inject

class GlobalTaskListPresenterImpl @Inject constructor(
        private val taskGroup: TaskGroup,
        private val oneUser: Boolean,
        private val interactor: GlobalTaskListInteractor) : BaseDisposablePresenter<GlobalTaskListContract.TaskListView>(),
        GlobalTaskListContract.TaskListPresenter {
    companion object {
        private const val TASK_PAGE_LIMIT = 25
    }

    /**
     * The group's statusList is read each time a page loads, so the filter follows whatever the
     * group holds at that moment.
     */
    private val paginator = Paginator(TASK_PAGE_LIMIT, { tasksLimit, currentPage ->
        interactor.loadTaskList(tasksLimit, taskGroup.statusList, oneUser, currentPage)
                .flattenAsObservable { it }
                .map {
                    // Each subtask's users are filled from its assignments before the page is
                    // gathered back into a list, so the view receives subtasks with users already
                    // set.
                    it.users = it.assignments.map {it.user}
                    it
                }
                .toList()
    }, object : Paginator.ViewController<Subtask> {
        override fun showEmptyProgress(show: Boolean) {
            view?.let {
                if (show) {
                    it.showContentLoading()
                } else {
                    it.hideContentLoading()
                }
            }
        }

        // An empty-state error is shown like the errors of showErrorMessage.
        override fun showEmptyError(show: Boolean, error: Throwable?) {
            if (show) view?.showError()
        }

        override fun showEmptyView(show: Boolean) {
            view?.showNoSubtasksAvailable(show)
        }

        override fun showData(show: Boolean, data: List<Subtask>) {
            view?.renderTaskList(TaskList(data))
        }

        override fun showErrorMessage(error: Throwable) {
            view?.showError()
        }

        override fun showRefreshProgress(show: Boolean) {
            view?.showRefresh(show)
        }

        // Only this callback changes the paging spinner; the others change just their own part of
        // the view.
        override fun showPageProgress(show: Boolean) {
            view?.showPagingProgress(show)
        }
    })

    override fun loadNextTasksPage() {
        paginator.loadNewPage()
    }

    override fun refreshTasks() {
        paginator.refresh()
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }
}
