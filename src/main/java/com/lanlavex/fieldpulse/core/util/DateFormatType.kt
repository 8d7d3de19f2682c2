package com.lanlavex.fieldpulse.core.util

/**
 * Date patterns the server uses.
 */
enum class DateFormatType(val pattern: String) {
    DASH("yyyy-MM-dd HH:mm:ss")
}
