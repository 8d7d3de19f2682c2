/*
 * Lists the backend model kinds a comment can belong to, keyed by class-name strings;
 * fromAttribute scans entries in declaration order, comparing case-insensitively.
 */
package com.lanlavex.fieldpulse.model.comment

enum class CommentableType(val backendAttribute: String) {
    CUSTOMER("App\\Http\\Api\\Core\\Models\\BaseCustomer"),
    JOB("App\\Http\\Api\\Core\\Models\\BaseJob"),
    INVOICE("App\\Http\\Api\\Core\\Models\\BaseInvoice"),
    PROJECT("App\\Http\\Api\\Core\\Models\\BaseProject"),
    SUBTASK("App\\Http\\Api\\Core\\Models\\BaseSubTask"),
    UNKNOWN("");

    companion object {
        @JvmStatic
        fun fromAttribute(attr: String): CommentableType? {
            for (type in values()) {
                if (type.backendAttribute.equals(attr, true)) {
                    return type
                }
            }

            // Unlike AuthorType, no match gives null, not UNKNOWN.
            return null
        }
    }
}
