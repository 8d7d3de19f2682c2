package com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification

import com.lanlavex.fieldpulse.utils.specification.TimesheetSpecification
import org.joda.time.DateTime

/**
 * The user's timesheets that overlap the day of the date.
 */
class UserTimesheetsForDate(private val userId: String, private val date: DateTime) : TimesheetSpecification {
    override fun toParametersMap(): Map<String, String> =
        TimesheetsForDate(date).toParametersMap() + ("user_id" to userId)
}
