/*
 * Names the two kinds of conversation participant by their server type string; fromString needs an
 * exact match and returns null otherwise.
 */
package com.lanlavex.fieldpulse.engage.io.database.model

enum class ConversationEntityType(val stringValue: String) {
    BASE_USER("App\\Http\\Api\\Core\\Models\\BaseUser"),
    BASE_CUSTOMER("App\\Http\\Api\\Core\\Models\\BaseCustomer");

    companion object {
        fun fromString(source: String?) = values().firstOrNull { it.stringValue == source }
    }
}
