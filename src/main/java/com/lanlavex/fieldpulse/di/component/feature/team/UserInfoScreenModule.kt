/*
 * Binds the user presenter contract to UserPresenterImpl, built around a UserInteractor that is
 * supplied elsewhere in the graph.
 */
package com.lanlavex.fieldpulse.di.component.feature.team

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.UserContract
import com.lanlavex.fieldpulse.core.mvp.presenter.user.UserPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor

import dagger.Module
import dagger.Provides

@Module
class UserInfoScreenModule {
    /**
     * With ScreenScope, one component instance reuses a single presenter for every injection it
     * performs.
     */
    @ScreenScope
    @Provides
    fun provideUserPresenter(interactor: UserInteractor): UserContract.UserPresenter = UserPresenterImpl(interactor)
}
