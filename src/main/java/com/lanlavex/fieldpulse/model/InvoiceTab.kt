package com.lanlavex.fieldpulse.model

/**
 * position is the 1-based index that getInvoiceTab maps back to the tab.
 */
enum class InvoiceTab(val title: String, val position: Int) : InvoiceEstimateStatus {
    ALL("All", 1),
    OVERDUE("Overdue", 2),
    DRAFT("Draft", 3),
    INVOICED("Invoiced", 4),
    PAID("Paid", 5),
    VOID("Void", 6),
    MY_INVOICES("My Invoices", 7)
}
