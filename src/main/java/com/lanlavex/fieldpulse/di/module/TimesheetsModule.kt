/*
 * Provides both timesheet interactor interfaces, each backed by a TimesheetInteractorImpl over the
 * TimesheetApi.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor
import com.lanlavex.fieldpulse.network.api.TimesheetApi

import dagger.Module
import dagger.Provides

@Module
class TimesheetsModule {
    @ActivityScope
    @Provides
    fun provideTimesheetInteractor(api: TimesheetApi): TimesheetInteractor =
        TimesheetInteractorImpl(api)

    /**
     * Scoped apart from the binding above, so the two interfaces get separate
     * TimesheetInteractorImpl objects, and state in one is not seen through the other.
     */
    @ActivityScope
    @Provides
    fun provideTimesheetListInteractor(api: TimesheetApi): TimesheetListInteractor =
        TimesheetInteractorImpl(api)
}
