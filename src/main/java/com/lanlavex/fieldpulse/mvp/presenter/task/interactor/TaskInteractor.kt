/*
 * Declares loading a task by id, with or without its related items, and saving one; both emit a
 * Subtask.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Subtask
import io.reactivex.Single

interface TaskInteractor : Interactor {
    fun loadTask(taskId: String, downloadRelatedItems: Boolean): Single<Subtask>
    fun saveTask(task: Subtask): Single<Subtask>
}
