/*
 * Adds deleting a task by id and loading the user list to TaskInteractor's load and save calls.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.model.UserList
import io.reactivex.Completable
import io.reactivex.Single

interface EditTaskInteractor : TaskInteractor {
    fun deleteTask(taskId: String): Completable
    fun loadUsers(): Single<UserList>
}
