/*
 * Supplies the team-editing screen's presenter, built from the team interactor and the user-list
 * interactor; it is bound as TeamContract.TeamPresenter, so no other binding of that type can
 * share a component with this one.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.TeamPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor

import dagger.Module
import dagger.Provides

@Module
class EditTeamScreenModule {
    @ScreenScope
    @Provides
    fun provideEditTeamPresenter(
        teamInteractor: TeamInteractor,
        usersInteractor: UserListInteractor
    ): TeamContract.TeamPresenter = TeamPresenterImpl(teamInteractor, usersInteractor)
}
