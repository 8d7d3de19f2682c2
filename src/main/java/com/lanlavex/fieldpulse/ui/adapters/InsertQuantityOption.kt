package com.lanlavex.fieldpulse.ui.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanlavex.fieldpulse.R

/**
 * The ways to fill an invoice item's quantity, by the names of InvoiceItemQuantityCalculation.
 */
enum class InsertQuantityOption(@StringRes val title: Int, @DrawableRes val image: Int) {
    ACTUAL_JOB_DURATION(R.string.insert_quantity_actual_duration, R.drawable.duotone_clock),
    SCHEDULED_JOB_DURATION(R.string.insert_quantity_scheduled_duration, R.drawable.duotone_calendar_alt),
    TOTAL_TIMESHEETS_CLOCKED(R.string.insert_quantity_timesheets, R.drawable.duotone_clipboard),
    SQUARE_FOOTAGE(R.string.square_footage, R.drawable.duotone_sliders)
}
