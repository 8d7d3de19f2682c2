/*
 * Declares the contracts for timesheet lists: a plain list view, a team variant that also receives
 * teams with their users, and presenters typed to each view.
 */
package com.lanlavex.fieldpulse.mvp.contract.timesheet

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import org.joda.time.DateTime

interface TimesheetListContract {

    interface TimesheetListView : ListView<Timesheet>

    interface TimesheetTeamListView : TimesheetListView {
        fun onTeamsReady(teams: TeamsWithUsers)
    }

    interface TimesheetsPresenter<V : TimesheetListView> : Presenter<V> {
        /**
         * endDateTime defaults to null, so callers may pass only a start date.
         */
        fun loadTimesheets(startDate: DateTime, endDateTime: DateTime? = null)
    }

    interface TimesheetsTeamListPresenter : TimesheetsPresenter<TimesheetTeamListView> {
        fun loadUsers()
    }

}
