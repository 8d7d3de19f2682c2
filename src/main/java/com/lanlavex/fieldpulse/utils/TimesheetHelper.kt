package com.lanlavex.fieldpulse.utils

import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.User
import org.joda.time.DateTime

object TimesheetHelper {

    /**
     * Milliseconds worked on the day of date: each live timesheet counts from clock-in to clock-out
     * (to now while open), cut to that day. current, when given and not already in timesheets, is
     * counted too.
     */
    @JvmStatic
    fun calculateDuration(current: Timesheet?, timesheets: List<Timesheet>, date: DateTime): Long {
        val dayStart = date.withTimeAtStartOfDay()
        val dayEnd = dayStart.plusDays(1)
        val all = if (current != null && timesheets.none { it.id == current.id }) timesheets + current else timesheets
        return all.filterNot { it.isDeleted }.sumOf { timesheet ->
            val start = maxOf(timesheet.clockInTime.millis, dayStart.millis)
            val end = minOf((timesheet.clockOutTime ?: DateTime.now()).millis, dayEnd.millis)
            (end - start).coerceAtLeast(0)
        }
    }

    /**
     * Who appears under a team in the timesheet lists: users with timesheets enabled.
     */
    @JvmStatic
    fun rulesForTimesheets(): (Team, User) -> Boolean = { _, user -> user.isTimesheetsEnabled }
}
