package com.lanlavex.fieldpulse.utils

/**
 * Card brands by the start of the card number (digits only) and the length of their CVV. Brands
 * are tried in this order.
 */
enum class Card(val pattern: String, val cvvLength: Int) {
    AMEX("^3[47]", 4),
    DINERS_CLUB("^3(0[0-5]|[689])", 3),
    JCB("^35", 3),
    VISA("^4", 3),
    MASTERCARD("^(5[1-5]|2[2-7])", 3),
    DISCOVER("^(6011|65|64[4-9])", 3)
}
