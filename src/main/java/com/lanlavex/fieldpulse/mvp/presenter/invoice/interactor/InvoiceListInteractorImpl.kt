/*
 * Builds the query for one page of the invoice list and runs it through
 * ConnectivityManager.runRequest. Category filters, an optional parent filter and an optional
 * author filter are merged into one filter map. Sort and search go into options, and relation keys
 * go into params.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.utils.query
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

class InvoiceListInteractorImpl @Inject constructor(
    private val invoicesApi: InvoiceApi,
    private val connectivityManager: ConnectivityManager
) : InvoiceListInteractor {

    override fun load(
        parentBundle: ParentBundle,
        invoicesType: InvoiceCategory,
        page: Int,
        sort: Sort,
        authorId: String?,
        query: String?
    ): Single<InvoiceList> {
        val typeFilters = invoicesType.query()
        val params = mapOf(
            "rel[job]" to "",
            "rel[customer]" to "",
            "dynamic_attributes[0]" to "has_available_forms"
        )
        // A parent of NONE adds no parent filter; otherwise the parent's attribute must equal
        // parentBundle.id, which is sent as an empty string when the id is null. A null or empty
        // authorId adds no author filter.
        val filterParentList = mutableListOf<Filter>().apply {
            if (parentBundle.parent != Parent.NONE) {
                add(
                    Filter(
                        Filter.Action.WHERE,
                        parentBundle.parent.attributeName,
                        Filter.Operator.EQ,
                        parentBundle.id ?: "",
                        Filter.Class.INT
                    )
                )
            }
            if (!authorId.isNullOrEmpty()) {
                add(Filter(Filter.Action.WHERE, "author_id", Filter.Operator.EQ, authorId, Filter.Class.INT))
            }
        }
        val requestQueryMap = Filter.generateFilterQuery(typeFilters + filterParentList)
        val filterMap = mapOf(
            "sort[0][attribute]" to sort.item.value,
            "sort[0][order]" to sort.order.toString(),
        )
        // Search is added only for a non-empty query, and rel[files] only for a job parent. For
        // example, a job parent with query "pump" sends search=pump and rel[files] alongside the
        // three base params. The IOException Single is handed to runRequest as the alternative
        // result.
        return connectivityManager.runRequest(
            invoicesApi.invoices(
                filter = requestQueryMap,
                options = if (query.isNullOrEmpty()) filterMap else filterMap + ("search" to (query ?: "")),
                params = if (parentBundle.parent == Parent.JOB) params + ("rel[files]" to "") else params,
                page = page
            ),
            Single.error(IOException())
        ).defaultSubscribeAndObserve()
    }
}
