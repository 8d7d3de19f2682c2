package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification

import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import org.joda.time.DateTime

/**
 * The user's timesheets that overlap the days from startDate to endDate.
 */
class TimesheetsForDateRange(
    private val userId: String,
    private val startDate: DateTime,
    private val endDate: DateTime
) : TimesheetSpecification {
    override fun toParametersMap(): Map<String, String> =
        TimesheetsForDateRangeTeam(startDate, endDate).toParametersMap() + ("user_id" to userId)
}
