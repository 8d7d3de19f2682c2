/*
 * Declares a team list view and a presenter that is generic over it, plus a selection view that
 * wants teams with their users.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamsWithUsers

interface TeamListContract {

    interface TeamListView: View {
        fun onTeamListReady(teamList: TeamList)
    }

    interface SelectTeamListView: TeamListView {
        /**
         * This empty default means a selection view needs to implement only onTeamsWithUsersReady.
         */
        override fun onTeamListReady(teamList: TeamList) {}
        fun onTeamsWithUsersReady(teamsWithUsers: TeamsWithUsers)
    }

    interface TeamListPresenter<V : TeamListView>: Presenter<V> {
        fun loadTeamList()
    }
}
