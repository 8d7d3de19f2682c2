/*
 * Builds the query parameters for timesheets over a span of days, with the same sort, deleted
 * filter and 10000-row cap as the single-day specification.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification

import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import org.joda.time.DateTime

class TimesheetsForDateRangeTeam(
    private val startDate: DateTime,
    private val endDate: DateTime
) : TimesheetSpecification {

    override fun toParametersMap(): Map<String, String> {
        // clock_in_time takes the last millisecond of endDate's day and clock_out_time the first
        // millisecond of startDate's day, so the time-of-day parts of both inputs are ignored.
        val startOfDate = endDate.withTime(23, 59, 59, 999)
        val endOfDate = startDate.withTimeAtStartOfDay()

        return mapOf(
            "clock_in_time" to Utils.toUnixTimestamp(startOfDate).toString(),
            "clock_out_time" to Utils.toUnixTimestamp(endOfDate).toString(),
            "sort[0][attribute]" to "created_at",
            "sort[0][order]" to "desc",
            "limit" to "10000",
            "deleted" to "false"
        )
    }
}
