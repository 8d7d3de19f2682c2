/*
 * Builds one screen's TaskListPresenter from a TaskListInteractor plus the ParentBundle and
 * RequestType this module was constructed with.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor

import dagger.Module
import dagger.Provides

/**
 * The list's parent (job, project, user) and request type are passed in by the screen.
 */
@Module
class TaskListScreenModule(
    val parentBundle: ParentBundle,
    val requestType: RequestType
) {
    /**
     * Both values are read when the presenter is first built. Later requests in the same
     * ScreenScope component get that same presenter, so a list for another parent needs a new
     * module.
     */
    @ScreenScope
    @Provides
    fun provideTaskListPresenter(interactor: TaskListInteractor): TaskListPresenter =
        TaskListPresenterImpl(interactor, parentBundle, requestType)
}
