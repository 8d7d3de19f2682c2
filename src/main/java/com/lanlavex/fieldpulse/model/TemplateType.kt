/*
 * Maps wire strings to message template channels. Unlike TagType, an unmatched string returns null
 * instead of a fallback constant.
 */
package com.lanlavex.fieldpulse.model

enum class TemplateType(val type: String) {
    SMS("sms"),
    EMAIL("email"),
    UNKNOWN("");

    companion object {
        fun fromValue(type: String): TemplateType? {
            // Comparison is exact and case-sensitive, so "SMS" returns null.
            return values().firstOrNull {
                it.type == type
            }
        }
    }
}
