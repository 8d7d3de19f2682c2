/*
 * Declares loading the timesheets that a TimesheetSpecification's parameters describe, emitted
 * once as a list.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import io.reactivex.Single

interface TimesheetListInteractor : Interactor {
    fun get(specification: TimesheetSpecification): Single<List<Timesheet>>
}
