/*
 * Builds the ScreenScope TeamDetailsPresenter from two interactors bound elsewhere.
 * TeamDetailsInteractor comes from TeamModule, and a UserListInteractor is also needed.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.TeamDetailsPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor

import dagger.Module
import dagger.Provides

@Module
class TeamDetailsScreenModule {
    /**
     * TeamModule's TeamDetailsInteractor is a TeamInteractorImpl scoped apart from its
     * TeamInteractor binding, so this presenter does not share that object.
     */
    @ScreenScope
    @Provides
    fun provideTeamDetailsPresenter(
        teamDetailsInteractor: TeamDetailsInteractor,
        userListInteractor: UserListInteractor
    ): TeamDetailsContract.TeamDetailsPresenter =
        TeamDetailsPresenterImpl(teamDetailsInteractor, userListInteractor)
}
