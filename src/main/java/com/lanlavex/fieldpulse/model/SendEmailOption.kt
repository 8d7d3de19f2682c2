/*
 * Parses a send method string. A null input matches UNKNOWN's null method, and any unmatched
 * string also falls back to UNKNOWN.
 */
package com.lanlavex.fieldpulse.model

enum class SendEmailOption(val method: String?) {

    BACKEND("backend"), MOBILE("mobile"), UNKNOWN(null);

    companion object {

        @JvmStatic
        fun of(option: String?) = values().firstOrNull { option == it.method } ?: UNKNOWN
    }
}
