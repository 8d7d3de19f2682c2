/*
 * Loads the teams visible to the injected user, then the users who belong to any of those teams,
 * and gives both to the select-team view as one TeamsWithUsers. The loading dialog is shown on
 * subscribe and hidden when the chain ends, and the disposable is registered with the base
 * presenter through add.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team

import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterById
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList

import javax.inject.Inject

class SelectTeamListPresenterImpl @Inject constructor(
        private val user: User,
        private val teamsInteractor: TeamListInteractor,
        private val userInteractor: UserListInteractor
) : BaseDisposablePresenter<TeamListContract.SelectTeamListView>(),
        TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView> {

    override fun loadTeamList() {
        // If nothing is emitted, single falls back to empty lists so the view still gets a result;
        // errors are only printed, and the empty error callback keeps them from reaching RxJava's
        // global handler.
        val addSubscription = teamsInteractor.load(user).toObservable()
                .flatMap({
                    userInteractor.load(UserListFilterById(
                            it.flatMap { it.members }
                                    .distinct()
                    )).toObservable()
                }, { teams, users -> TeamsWithUsers(teams, users) }).single(TeamsWithUsers(TeamList(), UserList()))
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onTeamsWithUsersReady(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})

        add(addSubscription)
    }
}
