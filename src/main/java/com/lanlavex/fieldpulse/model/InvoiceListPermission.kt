package com.lanlavex.fieldpulse.model

/**
 * Which invoices a user sees in the invoice list; numericValue is what the server stores.
 */
enum class InvoiceListPermission(val numericValue: Int) {
    FULL_LIST(0),
    TEAM_LIST(1),
    MY_LIST(2);

    companion object {
        /**
         * A missing or unknown value gives FULL_LIST.
         */
        @JvmStatic
        fun fromValue(value: Int?): InvoiceListPermission =
            values().firstOrNull { it.numericValue == value } ?: FULL_LIST
    }
}
