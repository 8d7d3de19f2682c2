/*
 * Binds the team-list presenter contract to TimesheetTeamWeekPresenterImpl for the user given to
 * the module's constructor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.TimesheetTeamWeekPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor

import dagger.Module
import dagger.Provides

/**
 * The week of the teams the user belongs to.
 */
@Module
class TimesheetTeamWeekScreenModule(private val user: User) {
    @ScreenScope
    @Provides
    fun provideTimesheetsTeamListPresenter(
        timesheetsInteractor: TimesheetInteractor,
        usersInteractor: UserListInteractor,
        teamsInteractor: TeamListInteractor
    ): TimesheetListContract.TimesheetsTeamListPresenter =
        TimesheetTeamWeekPresenterImpl(user, timesheetsInteractor, usersInteractor, teamsInteractor)
}
