/*
 * Classifies vendors by their raw string.
 */
package com.lanlavex.fieldpulse.model.order

enum class VendorType(val rawValue: String) {
    INTEGRATED("integrated"),
    THIRD_PARTY("third_party");

    companion object {
        fun fromRawValue(value: String): VendorType {
            // The match ignores case, so "Integrated" gives INTEGRATED, and any other string such
            // as "local" gives THIRD_PARTY.
            return values().firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: THIRD_PARTY
        }
    }
}
