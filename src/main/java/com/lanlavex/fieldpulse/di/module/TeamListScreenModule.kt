/*
 * Binds the ScreenScope team list presenter, typed for TeamListContract.TeamListView, to
 * TeamListPresenterImpl. Its interactor is the team.view.interactor TeamListInteractor, which
 * TeamModule binds with PreferenceStorage.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.TeamListPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor

import dagger.Module
import dagger.Provides

@Module
class TeamListScreenModule {
    @ScreenScope
    @Provides
    fun provideTeamListPresenter(
        interactor: TeamListInteractor
    ): TeamListContract.TeamListPresenter<TeamListContract.TeamListView> = TeamListPresenterImpl(interactor)
}
