/*
 * Loads one team together with that team's users and passes both to the view as a TeamWithUsers.
 * The loading dialog is shown on subscribe and hidden after either outcome, and a failure makes
 * the view show an error.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view

import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.model.Role
import io.reactivex.Single

class TeamDetailsPresenterImpl(private val teamInteractor: TeamDetailsInteractor, private val usersInteractor: UserListInteractor
) : BaseDisposablePresenter<TeamDetailsContract.TeamDetailsView>(), TeamDetailsContract.TeamDetailsPresenter {

    override fun loadTeam(id: String) {
        // The user query holds only this team id and lists every Role value, so no role is
        // filtered out; if either source fails, zip fails as a whole.
        Single.zip(teamInteractor.loadTeam(id), usersInteractor.load(UserListByRole(arrayOf(id), Role.values().toList())))
        { team, users -> TeamDetailsContract.TeamWithUsers(team, users) }
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({ view?.onLoadTeamReady(it) }, { view?.showError(); it.printStackTrace() })
            .run { add(this) }
    }

}
