/*
 * Declares a paged task list screen that clears and renders task pages, reports its task count and
 * subtask tab, and toggles the paging and empty-list indicators.
 */
package com.lanlavex.fieldpulse.mvp.view.task

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.TaskList

interface TaskListView : View {

    fun clear()

    fun renderTaskList(tasks: TaskList)

    fun refresh()

    fun tasksCount(): Int

    fun showPagingProgress(show: Boolean)

    fun showNoTasksMessage()

    fun hideNoTasksMassage()

    fun taskListType(): SubtaskTab

}
