/*
 * Sends timesheet reads and writes straight to TimesheetApi and applies defaultSubscribeAndObserve
 * to every Single or Completable it returns. A specification, when one is given, becomes the
 * request's query-parameter map. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor

import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.network.api.TimesheetApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TimesheetInteractorImpl @Inject constructor(
    private val timesheetApi: TimesheetApi
) : TimesheetInteractor {

    override fun get(id: String, specification: TimesheetSpecification?): Single<Timesheet> {
        // A null specification sends an empty parameter map, so the single-timesheet request
        // carries no filter.
        return timesheetApi.getTimesheet(id, specification?.toParametersMap() ?: emptyMap())
            .defaultSubscribeAndObserve()
    }

    override fun get(specification: TimesheetSpecification): Single<List<Timesheet>> {
        return timesheetApi.getTimesheets(specification.toParametersMap())
            .defaultSubscribeAndObserve()
    }

    override fun create(t: Timesheet): Single<Timesheet> {
        return timesheetApi.create(t).defaultSubscribeAndObserve()
    }

    override fun update(t: Timesheet): Single<Timesheet> {
        // The timesheet's own id picks the record to update, and the whole object is sent as the
        // new content.
        return timesheetApi.update(t.id, t).defaultSubscribeAndObserve()
    }

    override fun delete(id: String): Completable {
        return timesheetApi.delete(id).defaultSubscribeAndObserve()
    }
}
