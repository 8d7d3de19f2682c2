/*
 * Maps list categories and 1-based tab positions to the status enums that a list filters by.
 */
package com.lanlavex.fieldpulse.model

/**
 * Which records a list shows: invoices, estimates or both.
 */
enum class InvoiceCategory {
    ALL, INVOICE, ESTIMATE
}

/**
 * Each category resolves to the ALL entry of its matching status enum.
 */
fun InvoiceCategory.toInvoiceEstimateStatus(): InvoiceEstimateStatus {
    return when(this) {
        InvoiceCategory.ALL -> AllInvoices.ALL
        InvoiceCategory.INVOICE -> InvoiceTab.ALL
        InvoiceCategory.ESTIMATE -> EstimateTab.ALL
    }
}
/**
 * Positions start at 1, so 4 gives INVOICED; 0, negatives or anything past 7 fall back to ALL.
 */
fun getInvoiceTab(position: Int) : InvoiceTab{
    return when(position) {
        1-> InvoiceTab.ALL
        2-> InvoiceTab.OVERDUE
        3-> InvoiceTab.DRAFT
        4-> InvoiceTab.INVOICED
        5-> InvoiceTab.PAID
        6-> InvoiceTab.VOID
        7 -> InvoiceTab.MY_INVOICES
        else -> InvoiceTab.ALL
    }
}
/**
 * Uses the same 1-based scheme over ten tabs: 3 gives MY_ESTIMATES, while 0 or 11 gives ALL.
 */
fun getEstimateTab(position: Int) : EstimateTab{
    return when(position) {
        1-> EstimateTab.ALL
        2-> EstimateTab.OVERDUE
        3-> EstimateTab.MY_ESTIMATES
        4-> EstimateTab.DRAFT
        5-> EstimateTab.SENT_TO_CUSTOMER
        6-> EstimateTab.ACCEPTED_BY_CUSTOMER
        7-> EstimateTab.REJECTED_BY_CUSTOMER
        8-> EstimateTab.SCHEDULED
        9-> EstimateTab.READY_TO_INVOICE
        10-> EstimateTab.LOST

        else -> EstimateTab.ALL
    }
}
