package com.lanlavex.fieldpulse.core.model.customer

/**
 * A customer list tab: everything, recently viewed, or one customer status.
 */
enum class CustomerListType {
    ALL,
    RECENT,
    CURRENT,
    OPPORTUNITY,
    LEAD,
    LOST,
    OTHER
}
