package com.lanlavex.fieldpulse.ui.views.dialog

/**
 * The two tabs of DiscountDialog.
 */
enum class Tab {
    DISCOUNT,
    SURCHARGE
}
