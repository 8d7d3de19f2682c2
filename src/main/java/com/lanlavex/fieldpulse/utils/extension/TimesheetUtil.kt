@file:JvmName("TimesheetUtil")

package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.Timesheet

import org.joda.time.DateTime

/**
 * The result is in milliseconds. A clock-in at 1000 and a clock-out at 4600 give 3600. A missing
 * result gives 0.
 */
fun Timesheet.duration() : Long {
    // Unfinished timesheets are measured up to the current time
    return if (this.isFinished) {
        clockOutTime?.minus(clockInTime.millis)
    } else {
        DateTime.now().minus(clockInTime.millis)
    }?.millis ?: 0L
}

val Timesheet.isFinished: Boolean
    get() = clockOutTime != null
