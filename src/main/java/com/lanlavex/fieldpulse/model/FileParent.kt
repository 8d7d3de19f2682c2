package com.lanlavex.fieldpulse.model

/**
 * The kind of record a file is attached to; type is the file's "parent_type".
 */
enum class FileParent(val type: String) {
    JOB("job"),
    CUSTOMER("customer"),
    INVOICE("invoice"),
    PROJECT("project"),
    SUBTASK("subtask"),
    FORM("form");

    companion object {
        /**
         * Matches ignoring case; null for a missing or unknown type.
         */
        @JvmStatic
        fun fromType(type: String?): FileParent? = values().firstOrNull { it.type.equals(type, true) }
    }
}
