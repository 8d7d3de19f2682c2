/*
 * Binds the launch screen's presenter contract to LaunchPresenterImpl, built from the
 * LaunchInteractor and LoginService that the graph supplies.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract
import com.lanlavex.fieldpulse.mvp.presenter.launch.LaunchPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor

import dagger.Module
import dagger.Provides

@Module
class LaunchScreenModule {
    /**
     * ScreenScope makes a component with that scope build this presenter once and return the same
     * instance on later requests.
     */
    @ScreenScope
    @Provides
    fun provideLaunchScreenPresenter(
        launchInteractor: LaunchInteractor,
        loginService: LoginService
    ): LaunchContract.LaunchPresenter = LaunchPresenterImpl(launchInteractor, loginService)
}
