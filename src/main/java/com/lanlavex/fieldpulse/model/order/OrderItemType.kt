/*
 * Maps a line item's source string to an item type.
 */
package com.lanlavex.fieldpulse.model.order

enum class OrderItemType(val rawValue: String) {
    FIELDPULSE("fieldpulse"),
    REECE("reece");

    companion object {
        fun fromRawValue(value: String): OrderItemType {
            // The match ignores case, so "REECE" gives REECE, and any unknown string falls back to
            // FIELDPULSE.
            return values().firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: FIELDPULSE
        }
    }
}
