/*
 * Extends the list lookup with single-timesheet calls: get by id with an optional specification,
 * create, update, and delete by id.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor

import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import io.reactivex.Completable
import io.reactivex.Single

interface TimesheetInteractor : TimesheetListInteractor {
    fun get(id: String, specification: TimesheetSpecification?): Single<Timesheet>
    fun create(t: Timesheet): Single<Timesheet>
    fun update(t: Timesheet): Single<Timesheet>
    fun delete(id: String): Completable
}
