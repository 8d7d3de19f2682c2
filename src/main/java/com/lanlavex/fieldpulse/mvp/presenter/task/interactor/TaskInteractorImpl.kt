/*
 * Wraps TaskApi calls that fetch, save and delete one task, and reads the stored users through
 * UsersDao. Each result passes through defaultSubscribeAndObserve from BaseInteractor before it is
 * returned.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.core.io.database.dao.UsersDao
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.BaseInteractor
import com.lanlavex.fieldpulse.network.api.TaskApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TaskInteractorImpl @Inject constructor(
        private val taskApi: TaskApi,
        private val usersDao: UsersDao
) : BaseInteractor(), TaskInteractor, EditTaskInteractor {

    override fun loadTask(taskId: String, downloadRelatedItems: Boolean): Single<Subtask> = taskApi
            //load related items
            .task(
                    taskId, when {
                // When related items are requested, the call adds three relation keys; otherwise
                // it sends no extra parameters.
                downloadRelatedItems -> mapOf(
                        "rel[assignments][team]" to "",
                        "rel[project]" to "",
                        "rel[job]" to ""
                )
                else -> emptyMap()
            })
            .defaultSubscribeAndObserve()

    /**
     * A task with an id goes to update and one without goes to create. The elvis only satisfies
     * the nullable type, since the branch has already checked the id.
     */
    override fun saveTask(task: Subtask): Single<Subtask> = when {
        // if it's present task, update it in other case create a new one
        task.id != null -> taskApi.update(task.id ?: "", task)
        else -> taskApi.create(task)
    }.defaultSubscribeAndObserve()

    override fun deleteTask(taskId: String): Completable = taskApi.deleteTask(taskId)
            .defaultSubscribeAndObserve()

    override fun loadUsers(): Single<UserList> = usersDao.users()
            .flatMap {
                // Each stored user is mapped to its domain model and collected into a new
                // UserList, so an empty result gives an empty UserList.
                Single.just(
                    it.map { user -> user.asDomainModel() }
                            .toCollection(UserList())
                )
            }
            .defaultSubscribeAndObserve()
}
