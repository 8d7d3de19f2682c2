package com.lanlavex.fieldpulse.ui.activities.order

/** The order dates set through a date picker. */
enum class OrderDateField {
    EXPECTED_DELIVERY_AT,
    RECEIVED_AT
}
