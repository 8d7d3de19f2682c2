/*
 * Chooses the timesheet presenter from values fixed when the module is created. The week flag
 * selects a week or a day implementation, and both are built with the same user id and
 * TimesheetListInteractor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetListView
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsPresenter
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.TimesheetDayPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.TimesheetWeekPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor

import dagger.Module
import dagger.Provides

/**
 * One user's timesheets, by day or by week.
 */
@Module
class MyTimesheetsScreenModule(private val userId: String, private val week: Boolean) {
    /**
     * With week = true this returns TimesheetWeekPresenterImpl, and with false it returns
     * TimesheetDayPresenterImpl. Both satisfy TimesheetsPresenter<TimesheetListView>, so injection
     * sites depend only on that contract.
     */
    @ScreenScope
    @Provides
    fun provideTimesheetsPresenter(timesheetsInteractor: TimesheetListInteractor): TimesheetsPresenter<TimesheetListView> =
        if (week) TimesheetWeekPresenterImpl(userId, timesheetsInteractor)
        else TimesheetDayPresenterImpl(userId, timesheetsInteractor)
}
