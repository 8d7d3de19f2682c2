/*
 * One-constant enum letting ALL stand wherever an InvoiceEstimateStatus is expected.
 */
package com.lanlavex.fieldpulse.model

enum class AllInvoices : InvoiceEstimateStatus {
    ALL
}
