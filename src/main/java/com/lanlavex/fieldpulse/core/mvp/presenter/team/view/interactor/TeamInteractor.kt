/*
 * Reads, saves and deletes one team. TeamInteractorImpl implements it and chooses create or update
 * in saveTeam by the team's id.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Team
import io.reactivex.Completable
import io.reactivex.Single

interface TeamInteractor : Interactor {
    fun fetch(teamId: String): Single<Team>
    fun saveTeam(team: Team): Single<Team>
    fun deleteTeam(teamId: String): Completable
}
