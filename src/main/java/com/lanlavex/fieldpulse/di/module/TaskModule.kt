/*
 * Binds the task interactors at ActivityScope over TaskApi, each adding what it needs: the users
 * DAO from CoreDatabase, the current User, or ConnectivityManager. TaskInfoScreenModule and
 * TaskListScreenModule build their presenters from these.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractor
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractorImpl
import com.lanlavex.fieldpulse.network.api.TaskApi

import dagger.Module
import dagger.Provides

@Module
class TaskModule {
    /**
     * EditTaskInteractor and TaskInteractor are both TaskInteractorImpl over the same api and
     * usersDao. They are two separately scoped bindings, so the component holds two distinct
     * instances, not one shared object.
     */
    @ActivityScope
    @Provides
    fun provideEditTaskInteractor(api: TaskApi, database: CoreDatabase): EditTaskInteractor =
        TaskInteractorImpl(api, database.usersDao)

    /**
     * The User is taken from the graph once, when this scoped interactor is first built.
     */
    @ActivityScope
    @Provides
    fun provideGlobalTaskListInteractor(user: User, api: TaskApi): GlobalTaskListInteractor =
        GlobalTaskListInteractorImpl(user, api)

    @ActivityScope
    @Provides
    fun provideTaskInteractor(api: TaskApi, database: CoreDatabase): TaskInteractor =
        TaskInteractorImpl(api, database.usersDao)

    @ActivityScope
    @Provides
    fun provideTaskListInteractor(
        api: TaskApi,
        connectivityManager: ConnectivityManager
    ): TaskListInteractor = TaskListInteractorImpl(api, connectivityManager)
}
