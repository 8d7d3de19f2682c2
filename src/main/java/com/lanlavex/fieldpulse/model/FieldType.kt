/*
 * Names the field kinds by their string tags.
 */
package com.lanlavex.fieldpulse.model

enum class FieldType(val t: String) {
    TEXT("text"),
    TEXT_AREA("textarea");

    companion object {

        /**
         * An unknown tag such as "date" falls back to TEXT instead of failing.
         */
        fun fromValue(v: String) =
            values().firstOrNull { fieldType: FieldType -> fieldType.t == v } ?: TEXT
    }
}
