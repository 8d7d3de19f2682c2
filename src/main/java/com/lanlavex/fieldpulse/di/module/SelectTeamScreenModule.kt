/*
 * Binds the team-picker presenter, SelectTeamListPresenterImpl, built from the current User plus
 * the team-list and user-list interactors.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.team.SelectTeamListPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.model.User
import dagger.Module
import dagger.Provides

/** The team picker: the user's teams with their members. */
@Module
class SelectTeamScreenModule {
    /**
     * Because of the screen scope, a component of that scope builds the presenter once and returns
     * the same instance to later requests within it.
     */
    @ScreenScope
    @Provides
    fun provideSelectTeamPresenter(
        user: User,
        teamListInteractor: TeamListInteractor,
        userListInteractor: UserListInteractor
    ): TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView> =
        SelectTeamListPresenterImpl(user, teamListInteractor, userListInteractor)
}
