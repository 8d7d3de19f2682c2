/*
 * Narrows a list tab's page to invoices that match the search text, with the page size fixed at
 * 1000.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.specification

import com.lanlavex.fieldpulse.model.InvoiceEstimateStatus
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope

/**
 * The invoices of a list tab that match the query, in one page.
 */
class SearchInvoiceSpecification(
    page: Int,
    status: InvoiceEstimateStatus,
    scope: RecordsScope,
    parentBundle: ParentBundle,
    authorId: String,
    private val query: String
) : InvoiceListStatusSpecification(page, SEARCH_LIMIT, scope, status, parentBundle, authorId) {

    /**
     * The search entry is added after the parent's filters, so if the filter map already held a
     * "search" key, the query replaces it.
     */
    override fun toParametersMap(): Map<String, String> = super.toParametersMap() + ("search" to query)

    companion object {
        private const val SEARCH_LIMIT = 1000
    }
}
