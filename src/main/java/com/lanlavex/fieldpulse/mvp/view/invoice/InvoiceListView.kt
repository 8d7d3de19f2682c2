package com.lanlavex.fieldpulse.mvp.view.invoice

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Sort

interface InvoiceListView : View {
    fun onInvoiceListReceived(invoices: InvoiceList)
    fun clear()
    fun hideNoInvoicesMessage()
    fun showNoInvoicesMessage()
    fun refresh()
    fun search()
    fun invoicesCount(): Int
    fun invoiceListType(): InvoiceCategory
    /**
     * Not callbacks: pagination and the search text are read and set on the view itself.
     */
    fun isPaginationEnabled(): Boolean
    fun setPaginationEnabled(enabled: Boolean)
    fun getSearchText(): String
    fun setSearchText(text: String)
    fun onSortChanged(sort: Sort)
}
