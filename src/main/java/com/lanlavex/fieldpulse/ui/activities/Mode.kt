package com.lanlavex.fieldpulse.ui.activities

/**
 * What the timesheet screen does: clock in, clock out, edit an entry, or log one by hand.
 */
enum class Mode {
    CLOCK_IN, CLOCK_OUT, EDIT, MANUAL, NONE
}
