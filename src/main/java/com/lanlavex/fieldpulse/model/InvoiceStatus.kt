package com.lanlavex.fieldpulse.model

/**
 * The invoice's main status, sent to the server as its int value. An estimate is 1.
 */
enum class InvoiceStatus(private val value: Int, private val text: String) {
    DRAFT(0, "Invoice Draft"),
    ESTIMATE(1, "Estimate"),
    INVOICED(2, "Invoiced"),
    PARTIALLY_PAID(3, "Partially Paid"),
    PAID(4, "Paid"),
    VOID(5, "Void");

    fun `val`(): Int = value

    fun text(): String = text

    companion object {
        /**
         * An unknown value reads as DRAFT.
         */
        @JvmStatic
        fun get(value: Int?): InvoiceStatus = values().firstOrNull { it.value == value } ?: DRAFT
    }
}
