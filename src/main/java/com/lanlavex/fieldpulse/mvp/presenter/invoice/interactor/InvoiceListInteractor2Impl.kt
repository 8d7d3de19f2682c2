/*
 * Loads one page of invoices from InvoiceApi. The filters, page and limit come from the
 * specification, and the order comes from the Sort.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.mvp.presenter.invoice.specification.InvoiceListStatusSpecification
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class InvoiceListInteractor2Impl(private val api: InvoiceApi) : InvoiceListInteractor2 {

    override fun loadInvoices(sort: Sort, specification: InvoiceListStatusSpecification): Single<InvoiceList> =
        api.invoices(
            filter = specification.toParametersMap(),
            options = mapOf("sort[0][attribute]" to sort.item.value, "sort[0][order]" to sort.order.toString()),
            params = mapOf("rel[job]" to "", "rel[customer]" to ""),
            limit = specification.limit,
            page = specification.page
        ).defaultSubscribeAndObserve()
}
