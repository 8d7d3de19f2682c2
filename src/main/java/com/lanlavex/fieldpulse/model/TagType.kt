/*
 * Maps wire type strings to tag kinds. Note that the SERVICE constant uses the string "job".
 */
package com.lanlavex.fieldpulse.model

enum class TagType(val type: String) {
    ALL("all"),
    CUSTOMER("customer"),
    SERVICE("job"),
    ITEM("item");

    companion object {
        @JvmStatic
        fun fromType(type: String): TagType {
            // Matching is exact and case-sensitive, so "Job" falls back to ALL rather than
            // SERVICE.
            return TagType.values().firstOrNull { it.type == type } ?: ALL
        }
    }
}
