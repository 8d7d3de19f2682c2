/*
 * Builds the query parameters for one calendar day's timesheets: sorted by created_at newest
 * first, excluding deleted records, capped at 10000 rows.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification

import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import org.joda.time.DateTime

class TimesheetsForDate(private val date: DateTime) : TimesheetSpecification {

    override fun toParametersMap(): Map<String, String> {
        // clock_in_time gets the last millisecond of the date's day and clock_out_time its first
        // millisecond, both in the DateTime's own zone, so any time of day on the same date yields
        // the same pair.
        val startOfDate = date.withTime(23, 59, 59, 999)
        val endOfDate = date.withTimeAtStartOfDay()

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
