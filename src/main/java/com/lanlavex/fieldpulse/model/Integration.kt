package com.lanlavex.fieldpulse.model

/**
 * An accounting service invoices can be synced to; value names it in the API path.
 */
enum class Integration(val value: String) {
    XERO("xero")
}
