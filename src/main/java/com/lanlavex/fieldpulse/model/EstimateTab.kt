package com.lanlavex.fieldpulse.model

/**
 * position is the 1-based index that getEstimateTab maps back to the tab.
 */
enum class EstimateTab(val title: String, val position: Int) : InvoiceEstimateStatus {
    ALL("All", 1),
    OVERDUE("Overdue", 2),
    MY_ESTIMATES("My Estimates", 3),
    DRAFT("Draft", 4),
    SENT_TO_CUSTOMER("Sent", 5),
    ACCEPTED_BY_CUSTOMER("Accepted", 6),
    REJECTED_BY_CUSTOMER("Rejected", 7),
    SCHEDULED("Scheduled", 8),
    READY_TO_INVOICE("Ready to Invoice", 9),
    LOST("Lost", 10)
}
