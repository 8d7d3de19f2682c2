/*
 * Saves, deletes and fetches a single team for the view, and each call shows the loading dialog
 * and hides it again once the call ends. The fetch call zips the team with the users who belong to
 * it in any role. Every subscription is registered with the base presenter through add.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view

import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract
import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Team
import io.reactivex.Single
import timber.log.Timber

class TeamPresenterImpl(private val interactor: TeamInteractor,
    private val usersInteractor: UserListInteractor
): BaseDisposablePresenter<TeamContract.TeamView>(), TeamContract.TeamPresenter {

    override fun saveTeam(team: Team) {
        interactor.saveTeam(team)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                // The view receives the same team object that was passed in, not a value returned
                // by the interactor.
                view?.onSaveReady(team)
            }, {
                view?.showError()
                it.printStackTrace()
            })
            .run { add(this) }
    }

    /**
     * On success the view gets onDeleteReady with no arguments, and on failure it shows an error
     * and the stack trace is printed.
     */
    override fun deleteTeam(id: String) {
        interactor.deleteTeam(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                view?.onDeleteReady()
            }, {
                view?.showError()
                it.printStackTrace()
            })
            .run { add(this) }
    }

    /**
     * This builds its request the same way loadTeam does in the details presenter, but it reads
     * the team through interactor.fetch and reports the result through showTeam.
     */
    override fun fetch(teamId: String) {
        val team = interactor.fetch(teamId)
        // The user query holds only this team id and every Role value.
        val users = usersInteractor.load(
            UserListByRole(
                arrayOf(teamId),
                Role.values().asSequence().toList()
            )
        )
        val single = Single.zip(team, users) { teamRec, usersRec ->
                TeamDetailsContract.TeamWithUsers(teamRec, usersRec)
            }
        // The result reaches the view in doOnSuccess, so the success handler of subscribe is
        // empty.
        single.doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnSuccess { view?.showTeam(it) }
            .subscribe({}, {
                view?.showError()
                // Errors here are logged with Timber at debug level rather than printed.
                Timber.d(it)
            })
            .run { add(this) }

    }
}
