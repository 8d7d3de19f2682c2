/*
 * Defines the contract for editing one timesheet: the view asks the presenter to load, save or
 * delete, and the presenter answers through the matching view callbacks.
 */
package com.lanlavex.fieldpulse.mvp.contract.timesheet

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface EditTimesheetContract {

    interface EditTimesheetPresenter : Presenter<EditTimesheetView> {

        fun loadTimesheet(id: String)

        fun loadJob(jobId: String)

        fun saveTimesheet(t: Timesheet)

        fun deleteTimesheet(id: String)

    }

    interface EditTimesheetView : View {

        fun onTimesheetReady(timesheetBundle: TimesheetAndJob)

        fun onTimesheetDeleted()

        fun onTimesheetCreated(timesheet: Timesheet)

        fun onTimesheetUpdated(timesheet: Timesheet)

        fun onJobReady(job: Job)

    }

    /**
     * Both fields are nullable, so a view receiving this bundle must handle a missing timesheet or
     * job.
     */
    data class TimesheetAndJob(val timesheet: Timesheet?, val job: Job?)
}
