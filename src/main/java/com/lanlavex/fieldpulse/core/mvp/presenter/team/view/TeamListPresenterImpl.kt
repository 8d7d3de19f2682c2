/*
 * Loads all teams, converts each one to a domain team in a TeamList, and hands the list to the
 * view. The loading dialog covers the request, and errors are reported through showError.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view

import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.model.TeamList

class TeamListPresenterImpl(private val interactor: TeamListInteractor)
    : BaseDisposablePresenter<TeamListContract.TeamListView>(), TeamListContract.TeamListPresenter<TeamListContract.TeamListView> {

    override fun loadTeamList() {
        // The load flag is false here, while the team selection presenter passes true.
        interactor.load(false)
            .map { it.asSequence().map { team -> team.asDomainTeam() }.toCollection(TeamList()) }
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({ view?.onTeamListReady(it) }, { view?.showError(); it.printStackTrace() })
            .run { add(this) }
    }

}
