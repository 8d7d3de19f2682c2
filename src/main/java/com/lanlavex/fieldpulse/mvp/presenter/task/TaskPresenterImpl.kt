/*
 * Loads and saves a single subtask for the task view, driving its loading indicators, error
 * message and result callbacks. Each subscription goes to add from the base presenter, and every
 * view call uses view?, so nothing reaches the view while it is null.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.AllUsers
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.contract.TaskContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractor
import io.reactivex.Single
import javax.inject.Inject

class TaskPresenterImpl @Inject constructor(
    private val interactor: TaskInteractor,
    private val usersInteractor: UserListInteractor
) : BaseDisposablePresenter<TaskContract.TaskView>(), TaskContract.TaskPresenter {

    /**
     * Zip waits for both the user list and the subtask, and if either fails the whole Single
     * fails, so no partial subtask is shown. The subtask is changed in place: its users follow the
     * order of its assignments and skip assignments with no matching user. For example,
     * assignments u2, u9, u1 against users u1, u2, u3 give users u2, u1.
     */
    override fun loadTask(subtaskId: String, loadRelatedItems: Boolean) {
        // An empty id throws IllegalArgumentException before any request is built.
        require(0 < subtaskId.length) { "Task messageId can't be empty" }

        // 1. Zip: Create a single result
        val zipLoad = Single
            .zip(
                usersInteractor.load(AllUsers()),
                interactor.loadTask(subtaskId, loadRelatedItems),
                { users: UserList, subtask: Subtask ->
                    subtask.also { item ->
                        //match assigned users against user list
                        item.users = users
                            .filter { user -> item.assignments.map { it.userId }.contains(user.id) }
                            .let { itemUsers ->
                                item.assignments.mapNotNull { assignment ->
                                    itemUsers.find { it.id != null && it.id == assignment.userId }
                                }
                            }
                    }
                }
            )
            // 2. Loading : Show and hide content loading
            .doOnSubscribe { view?.showContentLoading() }
            .doAfterTerminate { view?.hideContentLoading() }
            // 3. Error: When it occurs print it and show message
            .doOnError {
                // Errors reach the view here. The empty error consumer in subscribe only keeps
                // RxJava from sending the already handled error to its global handler.
                it.printStackTrace()
                view?.showError()
            }
            // 4. Success: Set results
            .doOnSuccess { subtask -> view?.onSubtaskReady(subtask) }
            .subscribe({}, {})
        add(zipLoad)
    }

    override fun updateTask(task: Subtask?) {
        // A null task throws IllegalArgumentException, and after this check task is smart cast to
        // non-null for saveTask.
        requireNotNull(task) { "Task can't be null" }

        // 1. Single saving the Task
        val loadTask = interactor.saveTask(task)
            // 2. Loading: Show loading dialog
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            // 3. Error: When it occurs print it and show message
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            // 4. Success: Show modified Task
            .doOnSuccess { task -> view?.onSubtaskUpdated(task) }
            .subscribe({}, {})
        add(loadTask)
    }
}
