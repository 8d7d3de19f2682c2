/*
 * Maps direction strings to constants; fromString matches exactly and returns null for null or
 * unknown input.
 */
package com.lanlavex.fieldpulse.engage.model

enum class MessageDirection(val stringValue: String) {
    INBOUND("outbound-api"),
    OUTBOUND("inbound-api");

    companion object {
        fun fromString(direction: String?): MessageDirection? {
            return values().find { it.stringValue == direction }
        }
    }
}
