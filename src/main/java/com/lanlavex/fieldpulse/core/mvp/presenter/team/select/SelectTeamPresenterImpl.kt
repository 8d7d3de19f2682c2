/*
 * Loads the team list and the user list together and hands both to the view as one TeamsAndUsers
 * value. Teams are converted from their stored form to domain teams before the two results are
 * combined, and the view's loading dialog stays up for the whole request.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.select

import com.lanlavex.fieldpulse.core.model.TeamsAndUsers
import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.core.mvp.contract.SelectTeamContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractorRefactored
import com.lanlavex.fieldpulse.model.TeamList
import io.reactivex.Single
import javax.inject.Inject

class SelectTeamPresenterImpl @Inject constructor(private val teamInteractor: TeamListInteractor, private val userInteractor: UserInteractorRefactored
) : BaseDisposablePresenter<SelectTeamContract.SelectTeamView>(), SelectTeamContract.SelectTeamPresenter {

    override fun loadTeamsAndUsers() {
        // Zip waits for both sources to succeed, and an error from either one ends the chain
        // without calling onDataReady.
        Single.zip(teamInteractor.load(true).map {
            it.asSequence().map { team -> team.asDomainTeam() }.toCollection(TeamList())
        }, userInteractor.load())
        { teams, users -> TeamsAndUsers(teams, users)}
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnSuccess { view?.onDataReady(it) }
            .doOnError { it.printStackTrace() }
            .subscribe({}, {})
            .run { add(this) }

    }

}
