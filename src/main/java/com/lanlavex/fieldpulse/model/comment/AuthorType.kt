/*
 * Maps backend model class-name strings to comment author kinds; fromAttribute compares
 * case-insensitively in declaration order.
 */
package com.lanlavex.fieldpulse.model.comment

enum class AuthorType(val backendAttribute: String) {
    CUSTOMER("App\\Http\\Api\\Core\\Models\\BaseCustomer"),
    USER("App\\Http\\Api\\Core\\Models\\BaseUser"),
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun fromAttribute(attr: String): AuthorType {
            for (type in values()) {
                if (type.backendAttribute.equals(attr, true)) {
                    return type
                }
            }

            // Unmatched input yields UNKNOWN rather than null, so callers always get a value.
            return UNKNOWN
        }
    }
}
