/*
 * Activity-scoped bindings for the launch flow. They provide a launch interactor built from
 * preferences and the registration API, and a LoginService that also needs a Context, the
 * onboarding API and the database.
 */
package com.lanlavex.fieldpulse.di.module

import android.content.Context
import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginServiceImpl
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractorImpl
import com.lanlavex.fieldpulse.network.api.OnboardingApi
import com.lanlavex.fieldpulse.network.api.RegistrationApi

import dagger.Module
import dagger.Provides

@Module
class LaunchModule {
    /**
     * Stored preferences and the registration API are the launch interactor's only inputs.
     */
    @ActivityScope
    @Provides
    fun provideLaunchInteractor(
        preferenceStorage: PreferenceStorage,
        registrationApi: RegistrationApi
    ): LaunchInteractor = LaunchInteractorImpl(preferenceStorage, registrationApi)

    /**
     * Although the method name mentions a login repository, it binds the LoginService interface.
     * Its constructor takes context, storage, registration API, onboarding API and database, in
     * that order.
     */
    @ActivityScope
    @Provides
    fun providesLoginRepository(
        context: Context,
        storage: PreferenceStorage,
        registrationApi: RegistrationApi,
        onboardingApi: OnboardingApi,
        database: CoreDatabase
    ): LoginService = LoginServiceImpl(context, storage, registrationApi, onboardingApi, database)
}
