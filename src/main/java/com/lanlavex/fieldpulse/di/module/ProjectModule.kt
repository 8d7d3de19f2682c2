/*
 * Supplies the two project interactors for an activity. ProjectInteractorImpl is built on the
 * project and customer APIs plus preference storage. ProjectListInteractorImpl is built on the
 * current User, the project API and a connectivity manager.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractorImpl
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.ProjectApi

import dagger.Module
import dagger.Provides

@Module
class ProjectModule {
    @ActivityScope
    @Provides
    fun provideProjectInteractor(
        api: ProjectApi,
        customerApi: CustomerApi2,
        preferenceStorage: PreferenceStorage
    ): ProjectInteractor = ProjectInteractorImpl(api, customerApi, preferenceStorage)

    @ActivityScope
    @Provides
    fun provideProjectListInteractor(
        user: User,
        api: ProjectApi,
        connectivityManager: ConnectivityManager
    ): ProjectListInteractor = ProjectListInteractorImpl(user, api, connectivityManager)
}
