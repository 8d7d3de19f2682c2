/*
 * Maps payment status text to an enum value, ignoring case; null or unknown text becomes UNPAID.
 */
package com.lanlavex.fieldpulse.model.order

enum class NetworkPaymentStatus(val rawValue: String) {
    UNPAID("unpaid"),
    PARTIALLY_PAID("partially_paid"),
    PAID("paid");

    companion object {
        fun fromRawValue(value: String?): NetworkPaymentStatus {
            return entries.firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: UNPAID
        }
    }
}
