/*
 * Every method is a single TeamApi call passed through defaultSubscribeAndObserve; the class keeps
 * no state of its own.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor

import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.network.api.TeamApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Completable
import io.reactivex.Single

/** A team's details screen and its editor read and write through the same API. */
class TeamInteractorImpl(private val api: TeamApi) : TeamInteractor, TeamDetailsInteractor {

    override fun fetch(teamId: String): Single<Team> = api.team(teamId).defaultSubscribeAndObserve()

    /**
     * Delegates to fetch, so both contracts load a team through one request.
     */
    override fun loadTeam(id: String): Single<Team> = fetch(id)

    /**
     * A team without an id is created; one with an id is updated under that id.
     */
    override fun saveTeam(team: Team): Single<Team> =
        team.id.let { id -> if (id == null) api.create(team) else api.update(id, team) }.defaultSubscribeAndObserve()

    override fun deleteTeam(teamId: String): Completable = api.delete(teamId).defaultSubscribeAndObserve()
}
