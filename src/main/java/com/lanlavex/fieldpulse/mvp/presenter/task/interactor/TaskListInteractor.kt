/*
 * Declares loading one page of a task list, chosen by request type, subtask tab, current page
 * number and parent bundle, and emitted once as a TaskList.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.TaskList
import io.reactivex.Single

interface TaskListInteractor : Interactor {
    fun load(requestType: RequestType, taskListType: SubtaskTab, currentPage: Int, parentBundle: ParentBundle): Single<TaskList>
}
