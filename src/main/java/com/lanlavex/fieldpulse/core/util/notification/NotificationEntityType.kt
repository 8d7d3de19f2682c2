/*
 * Maps server notification type strings to constants; fromString needs an exact, case-sensitive
 * match and returns null for null or unknown input.
 */
package com.lanlavex.fieldpulse.core.util.notification

enum class NotificationEntityType(val stringValue: String) {
    MESSAGE("App\\Notifications\\Chat\\ChatMessageCreated"),
    UPCOMING_JOB("App\\Notifications\\JobUpcomingAlert"),
    NEW_COMMENT("App\\Notifications\\CommentAdded");

    companion object {

        @JvmStatic
        fun fromString(service: String?): NotificationEntityType? {
            return values().firstOrNull { it.stringValue == service }
        }
    }
}
