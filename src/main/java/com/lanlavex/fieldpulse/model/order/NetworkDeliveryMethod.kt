/*
 * Maps delivery method text to an enum value, ignoring case, and falls back to DELIVERY for
 * unknown text.
 */
package com.lanlavex.fieldpulse.model.order

enum class NetworkDeliveryMethod(val rawValue: String) {
    PICKUP("pickup"),
    DELIVERY("delivery");

    companion object {
        fun fromRawValue(value: String): NetworkDeliveryMethod {
            return entries.firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: DELIVERY
        }
    }
}
