/*
 * Interactor that loads one page of invoices. The Sort sets the order, and the status
 * specification sets the filters, the page and the limit.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.mvp.presenter.invoice.specification.InvoiceListStatusSpecification
import io.reactivex.Single

interface InvoiceListInteractor2 : Interactor {
    fun loadInvoices(sort: Sort, specification: InvoiceListStatusSpecification): Single<InvoiceList>
}
