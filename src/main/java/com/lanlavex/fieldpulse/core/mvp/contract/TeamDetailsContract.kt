/*
 * Loads a team by id for a details view, which receives the team joined with its users.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.UserMap

interface TeamDetailsContract {

    interface TeamDetailsView: View {
        fun onLoadTeamReady(team: TeamWithUsers)
    }

    interface TeamDetailsPresenter: Presenter<TeamDetailsView> {
        fun loadTeam(id: String)
    }

    data class TeamWithUsers(val team: Team, private val users: UserList) {

        /**
         * Builds a new map keyed by user id on every call; if two users share an id, the one later
         * in the list wins.
         */
        fun userMap(): UserMap {
            val map = UserMap()
            for (user in users) {
                map[user.id] = user
            }
            return map
        }

    }

}
