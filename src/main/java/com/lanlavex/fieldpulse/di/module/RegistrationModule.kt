/*
 * Binds the login presenter for a screen-scoped component, built from a location-fetching service
 * and the login service.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService
import com.lanlavex.fieldpulse.core.util.FetchLocationService
import com.lanlavex.fieldpulse.mvp.contract.LoginContract
import com.lanlavex.fieldpulse.mvp.presenter.login.LoginPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class RegistrationModule {
    /**
     * The parameters arrive as the location service and then the login service, but
     * LoginPresenterImpl takes them in the reverse order.
     */
    @ScreenScope
    @Provides
    fun provideLoginPresenter(
        locationService: FetchLocationService,
        loginService: LoginService
    ): LoginContract.LoginPresenter = LoginPresenterImpl(loginService, locationService)
}
