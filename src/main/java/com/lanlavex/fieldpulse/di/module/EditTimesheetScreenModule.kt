/*
 * Supplies the timesheet-editing presenter from the timesheet interactor and then the job
 * interactor; the job interactor comes from the job-view package, so this screen also needs that
 * binding to be present.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.EditTimesheetPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor

import dagger.Module
import dagger.Provides

@Module
class EditTimesheetScreenModule {
    @ScreenScope
    @Provides
    fun provideEditTimesheetPresenter(
        timesheetInteractor: TimesheetInteractor,
        jobInteractor: JobInteractor
    ): EditTimesheetContract.EditTimesheetPresenter = EditTimesheetPresenterImpl(timesheetInteractor, jobInteractor)
}
