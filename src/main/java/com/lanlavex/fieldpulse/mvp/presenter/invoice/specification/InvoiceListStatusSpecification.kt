/*
 * Turns a list tab's status into the filter map sent with an invoice list request, and carries the
 * page and limit for that request. SearchInvoiceSpecification extends it, adding a search term and
 * a fixed limit.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.specification

import com.lanlavex.fieldpulse.model.AllInvoices
import com.lanlavex.fieldpulse.model.EstimateTab
import com.lanlavex.fieldpulse.model.InvoiceEstimateStatus
import com.lanlavex.fieldpulse.model.InvoiceTab
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.utils.filterQuery

/**
 * One page of the invoices (or estimates) of a list tab, in the given scope and under the parent.
 */
open class InvoiceListStatusSpecification(
    val page: Int,
    val limit: Int,
    private val scope: RecordsScope,
    private val status: InvoiceEstimateStatus,
    private val parentBundle: ParentBundle,
    private val authorId: String
) {

    open fun toParametersMap(): Map<String, String> {
        // Only InvoiceTab, EstimateTab and AllInvoices yield filters, each through its own
        // filterQuery with the scope, author and parent. Any other status gives an empty list,
        // which leaves the request unfiltered by this map.
        val filters = when (status) {
            is InvoiceTab -> status.filterQuery(scope, authorId, parentBundle)
            is EstimateTab -> status.filterQuery(scope, authorId, parentBundle)
            is AllInvoices -> status.filterQuery(scope, authorId, parentBundle)
            else -> emptyList()
        }
        return Filter.generateFilterQuery(filters)
    }
}
