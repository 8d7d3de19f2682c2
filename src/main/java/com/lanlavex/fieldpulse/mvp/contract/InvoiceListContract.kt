/*
 * Declares the view and presenter pair for a searchable, sortable, paged invoice list. The
 * presenter drives loading by status tab and by page, and the view receives invoice items through
 * ListView.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceEstimateStatus
import com.lanlavex.fieldpulse.model.Searchable
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceListContract {
    interface InvoiceListView : ListView<Invoice>, Searchable {
        fun blockViews(isBlock: Boolean)
    }

    interface InvoiceListPresenter : Presenter<InvoiceListView> {
        fun search(searchQuery: String, authorId: String, tab: InvoiceEstimateStatus)
        fun setSort(sort: Sort)
        fun refresh(status: InvoiceEstimateStatus)
        fun loadNextPage()
    }
}
