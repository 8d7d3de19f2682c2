package com.lanlavex.fieldpulse.utils.specification

/**
 * A timesheet query as server query parameters.
 */
interface TimesheetSpecification {
    fun toParametersMap(): Map<String, String>
}
