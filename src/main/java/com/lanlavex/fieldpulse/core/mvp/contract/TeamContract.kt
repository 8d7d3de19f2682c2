/*
 * Pairs a team screen with a presenter for fetch, delete and save, each answered by its own view
 * callback; fetch returns the team joined with its users as TeamDetailsContract.TeamWithUsers.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Team

interface TeamContract {

    interface TeamView: View {
        fun showTeam(team: TeamDetailsContract.TeamWithUsers)
        fun onDeleteReady()
        fun onSaveReady(team: Team)
    }

    interface TeamPresenter : Presenter<TeamView> {
        fun fetch(teamId: String)
        fun deleteTeam(teamId: String)
        fun saveTeam(team: Team)
    }


}
