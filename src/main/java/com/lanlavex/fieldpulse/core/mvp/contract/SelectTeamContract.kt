/*
 * A team picker asks its presenter for data with loadTeamsAndUsers and gets teams and users back
 * together in one TeamsAndUsers value through onDataReady.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.model.TeamsAndUsers
import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View

interface SelectTeamContract {

    interface SelectTeamView: View {
        fun onDataReady(data: TeamsAndUsers)
    }

    interface SelectTeamPresenter: Presenter<SelectTeamView> {
        fun loadTeamsAndUsers()
    }
}
