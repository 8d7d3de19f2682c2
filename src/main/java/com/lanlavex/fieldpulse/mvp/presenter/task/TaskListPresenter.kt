/*
 * Declares the task list presenter: a load, a check for whether scrolling is needed, and a scroll
 * handler that takes a from-start flag and a progress mode.
 */
package com.lanlavex.fieldpulse.mvp.presenter.task

import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.task.TaskListView

interface TaskListPresenter : Presenter<TaskListView> {
    fun load()
    fun isScrollNeed(): Boolean
    fun handleScroll(fromStart: Boolean, progressMode: ProgressMode)
}
