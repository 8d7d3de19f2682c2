/*
 * Parses an attribute string into a value type; "percent" gives PERCENT, and any unmatched string
 * falls back to FIXED.
 */
package com.lanlavex.fieldpulse.model

enum class PropertyValueType(val attribute: String) {
    PERCENT("percent"),
    FIXED("fixed");

    companion object {
        fun of(v: String) = values().firstOrNull { it.attribute == v } ?: FIXED
    }
}
