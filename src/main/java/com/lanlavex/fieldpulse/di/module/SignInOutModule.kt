/*
 * Binds SignOutInteractor to SignOutInteractorImpl over LogoutApi at ActivityScope, so everything
 * injected from one such component shares a single sign-out interactor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractor
import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractorImpl
import com.lanlavex.fieldpulse.network.api.LogoutApi

import dagger.Module
import dagger.Provides

@Module
class SignInOutModule {
    @ActivityScope
    @Provides
    fun provideSignOutInteractor(api: LogoutApi): SignOutInteractor = SignOutInteractorImpl(api)
}
