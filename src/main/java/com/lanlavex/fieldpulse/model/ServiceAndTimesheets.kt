package com.lanlavex.fieldpulse.model

/**
 * A job with the timesheets logged against it.
 */
data class ServiceAndTimesheets(
    val service: Job,
    val timesheets: List<Timesheet>
)
