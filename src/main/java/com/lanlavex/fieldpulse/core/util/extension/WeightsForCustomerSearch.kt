package com.lanlavex.fieldpulse.core.util.extension

/**
 * Scores added to a customer's search weight per kind of match; a full match outranks a prefix.
 */
enum class WeightsForCustomerSearch(val numericValue: Int) {
    SAME_FIRST_NAME(1),
    FULL_SAME_FIRST_NAME(2),
    SAME_LAST_NAME(2),
    SAME_COMPANY_NAME(3),
    FULL_SAME_COMPANY_NAME(4),
    SAME_FULL_NAME(5),
    FULL_SAME_FULL_NAME(6)
}
