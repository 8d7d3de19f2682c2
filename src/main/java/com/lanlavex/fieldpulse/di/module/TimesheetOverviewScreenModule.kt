/*
 * Binds the team-list presenter contract to TimesheetOverviewPresenterImpl, built from the User
 * given to the module's constructor and three interactors that the dependency graph supplies.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.TimesheetOverviewPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor

import dagger.Module
import dagger.Provides

/**
 * The day of the teams the user belongs to, as a list.
 */
@Module
class TimesheetOverviewScreenModule(private val user: User) {
    @ScreenScope
    @Provides
    fun provideTimesheetsOverview(
        timesheetsInteractor: TimesheetListInteractor,
        usersInteractor: UserListInteractor,
        teamsInteractor: TeamListInteractor
    ): TimesheetListContract.TimesheetsTeamListPresenter =
        TimesheetOverviewPresenterImpl(user, timesheetsInteractor, usersInteractor, teamsInteractor)
}
