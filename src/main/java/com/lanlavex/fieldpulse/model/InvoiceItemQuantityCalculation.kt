package com.lanlavex.fieldpulse.model

/**
 * Ways to fill an item's quantity from the job it belongs to.
 */
enum class InvoiceItemQuantityCalculation {
    ACTUAL_JOB_DURATION,
    SCHEDULED_JOB_DURATION,
    TOTAL_TIMESHEETS_CLOCKED,
    SQUARE_FOOTAGE
}
