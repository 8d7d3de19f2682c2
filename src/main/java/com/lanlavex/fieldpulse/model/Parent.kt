/*
 * Kinds of parent record, each carrying the attribute key used to name its id.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

enum class Parent(val attributeName: String) : Serializable {

    /**
     * fromAttribute maps a key back to its constant.
     */
    JOB("job_id"),
    /**
     * NONE and STANDALONE share "none", so fromAttribute("none") returns NONE, the earlier
     * constant.
     */
    NONE("none"),
    PROJECT("project_id"),
    CUSTOMER("customer_id"),
    INVOICE("invoice_id"),
    CUSTOM_FORM_TEMPLATE("template_id"),
    ESTIMATE("estimate_id"),
    FORM("form_id"),
    USER("user_id"),
    STANDALONE("none"),
    SUBTASK("subtask_id");

    companion object {

        /**
         * Case-insensitive scan in declaration order; an unmatched key falls back to NONE.
         */
        @JvmStatic
        fun fromAttribute(attribute: String): Parent {
            for (parent in values()) {
                if (parent.attributeName.equals(attribute, ignoreCase = true))
                    return parent
            }
            return NONE
        }

        /**
         * Matches the constant name rather than the key, e.g. "job" gives JOB; otherwise NONE.
         */
        @JvmStatic
        fun fromParentType(name: String): Parent {
            for (parent in values()) {
                if (parent.name.equals(name, ignoreCase = true))
                    return parent
            }
            return NONE
        }

    }
}
