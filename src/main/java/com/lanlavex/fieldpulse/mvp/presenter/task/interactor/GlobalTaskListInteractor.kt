/*
 * Declares loading one page of tasks for a status array, with a flag that narrows it to the user
 * and a page size.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.TaskList
import io.reactivex.Single

interface GlobalTaskListInteractor : Interactor {
    fun loadTaskList(page: Int, statusArray: Array<Status>, onlyForUser: Boolean, limit: Int): Single<TaskList>
}
