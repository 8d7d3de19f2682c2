/*
 * Pairs a view and presenter for teams with their members and each member's jobs. loadJobsForUser
 * passes the list position through unchanged, so onJobsReadyForUser can place the jobs at that
 * position; teams may arrive as null.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface MemberTeamListContract {
    interface MemberTeamListView : View {
        fun onTeamsReady(teams: TeamsWithUsers?)
        fun onJobsReadyForUser(jobs: JobList, userId: String, position: Int)
    }

    interface MemberTeamListPresenter : Presenter<MemberTeamListView> {
        fun loadTeams()
        fun loadJobsForUser(userId: String, position: Int)
    }
}
