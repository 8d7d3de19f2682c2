/*
 * Backs the subtask edit screen: it loads a task together with the user list, loads users alone,
 * saves and deletes, each as an Rx chain whose side-effect operators drive the view. Every chain
 * shows a loading indicator on subscribe, hides it after termination, prints and reports errors
 * through showError, and reports success from doOnSuccess or doOnComplete. Each subscription is
 * registered with the base presenter through add.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.AllUsers
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.contract.TaskContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class EditTaskPresenterImpl @Inject constructor(private val interactor: EditTaskInteractor,
                                                private val usersInteractor: UserListInteractor)
    : BaseDisposablePresenter<TaskContract.EditTaskView>(), TaskContract.EditTaskPresenter {

    override fun loadTask(subtaskId: String, loadRelatedItems: Boolean) {
        // An empty id throws at the call site, before any request is made or loading dialog is
        // shown.
        if (subtaskId.isEmpty()) throw IllegalArgumentException("Task identifier cannot be empty")
        // zip subscribes to both sources and combines them only when both succeed; if either
        // fails, the whole load fails and showError fires once.
        val disposable: Disposable = Single.zip(usersInteractor.load(AllUsers()),
                                                interactor.loadTask(subtaskId, loadRelatedItems),
                                                BiFunction { users: UserList, task: Subtask ->
                                                    // Attach the assigned users to the task, in assignment order
                                                    val filteredUsers: List<User> = users.filter { task.assignments.map { assignment -> assignment.userId }
                                                                                                                   .contains(it.id)
                                                    }
                                                    // Example: assignments with user ids b, a, b and
                                                    // users a and b give users [b, a, b]; an assignment
                                                    // whose id matches no listed user is dropped by
                                                    // mapNotNull, and users with a null id never match.
                                                    task.users = task.assignments.mapNotNull { assignment -> filteredUsers.firstOrNull { user -> user.id != null && user.id == assignment.userId } }
                                                    task
                                                })
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { err ->
                    err.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { subtask -> view?.onSubtaskReady(subtask) }
                .subscribe({}, {})
        // Results flow through the do-operators; the empty error consumer in subscribe keeps
        // failures from reaching Rx's global error handler.
        add(disposable)
    }

    /**
     * postAction is not run here; it is passed to the view along with the loaded users.
     */
    override fun loadUsers(postAction: (UserList) -> Unit) {
        // A failure clears the users indicator and is reported to the view.
        val disposable: Disposable = interactor.loadUsers()
                .doOnSubscribe { view?.showUsersLoading(true) }
                .doAfterTerminate { view?.showUsersLoading(false) }
                .doOnError { err ->
                    err.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { users -> view?.onUsersReady(users, postAction) }
                .subscribe({}, {})
        add(disposable)
    }

    override fun saveSubtask(task: Subtask?) {
        // A null task throws immediately, before any loading dialog appears.
        if (task == null) throw IllegalArgumentException("Task can't be null")
        val disposable: Disposable = interactor.saveTask(task)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { err ->
                    err.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { view?.onSubtaskUpdated(it) }
                .subscribe({}, {})
        add(disposable)
    }

    override fun deleteTask(taskId: String) {
        // Success is reported from doOnComplete, once the deletion stream completes.
        val disposable: Disposable = interactor.deleteTask(taskId)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { err ->
                    err.printStackTrace()
                    view?.showError()
                }
                .doOnComplete { view?.onSubtaskDeleted() }
                .subscribe({}, {})
        add(disposable)
    }
}
