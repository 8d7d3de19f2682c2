/*
 * Loads a task list page by page from the interactor and appends each page to the view. load
 * starts from page 1 with dialog progress. Later calls to handleScroll with fromStart false fetch
 * currentPage, and isScrollNeed tells the caller whether another page may exist. currentPage and
 * lastNumberOfResults are shared state that changes only after a page arrives.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor
import com.lanlavex.fieldpulse.mvp.view.task.TaskListView
import com.lanlavex.fieldpulse.network.model.error.toAppError

import io.reactivex.Single

import timber.log.Timber

class TaskListPresenterImpl(
        private val interactor: TaskListInteractor,
        private val parentBundle: ParentBundle,
        private val requestType: RequestType
) : BaseDisposablePresenter<TaskListView>(),
        TaskListPresenter {

    private var currentPage = 1

    // a full page holds 25 results; fewer means the last page was reached
    private var lastNumberOfResults = 25

    override fun load() {
        view?.showContentLoading()
        handleScroll(true, ProgressMode.DIALOG)
    }

    private fun onSuccess(tasks: TaskList) {
        // The no-tasks message appears only when the view holds no tasks and the page is also
        // empty; an empty page after earlier ones takes the rendering branch instead.
        when (view?.tasksCount() == 0 && tasks.isEmpty()) {
            true -> view?.showNoTasksMessage()
            false -> {
                view?.hideNoTasksMassage()
                view?.renderTaskList(tasks)
            }
        }
    }

    /**
     * For example, a page of 25 keeps scrolling on, while a page of 12 makes this false until a
     * later page of 25 or more arrives.
     */
    override fun isScrollNeed() = lastNumberOfResults >= 25

    override fun handleScroll(fromStart: Boolean, progressMode: ProgressMode) {
        val disposable = interactor
                .load(
                        requestType = requestType,
                        taskListType = view?.taskListType() ?: SubtaskTab.ALL,
                        currentPage = if (fromStart) 1 else currentPage,
                        parentBundle = parentBundle
                )
                .flatMap { tasks ->
                    val list = tasks.map { subtask ->
                        subtask.users = subtask.assignments.map { assignment -> assignment.user }
                        subtask
                    }
                    Single.just(list.toCollection(TaskList()))
                }
                .doOnSubscribe {
                    // Resetting currentPage and clearing the view on subscribe makes a fresh load
                    // start over even after many pages; the page requested was already fixed as 1
                    // above.
                    if (fromStart) {
                        currentPage = 1
                        view?.clear()
                    }
                    when (progressMode) {
                        ProgressMode.DIALOG -> view?.showContentLoading()
                        else -> {}
                    }

                }.doAfterTerminate {
                    view?.hideContentLoading()
                }.doOnSuccess {
                    // The counter advances only on success, so after an error the next scroll asks
                    // for the same page again; success on page 1 sets currentPage to 2.
                    onSuccess(it)
                    lastNumberOfResults = it.size
                    currentPage += 1
                }
                .subscribe({}, {
                    view?.showError(it.toAppError())
                    Timber.d(it)
                })
        add(disposable)
    }
}
