/*
 * Declares loading one page of invoices for a parent, category and sort. authorId and query
 * default to null, so callers may leave out those filters.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort

import io.reactivex.Single

interface InvoiceListInteractor {
    fun load(
        parentBundle: ParentBundle,
        invoicesType: InvoiceCategory,
        page: Int,
        sort: Sort,
        authorId: String? = null,
        query: String? = null
    ): Single<InvoiceList>
}
