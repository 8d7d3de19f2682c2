/*
 * Declares the presenter a list screen uses for invoices: sorting, search, first load, paged
 * scrolling, and a check for whether another page should be fetched.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice

import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.invoice.InvoiceListView

interface InvoiceListPresenter : Presenter<InvoiceListView> {
    fun setSort(sort: Sort)
    fun isScrollNeeded(): Boolean
    fun search(authorId: String?)
    fun load(authorId: String?)
    /**
     * authorId defaults to null; fromStart restarts paging from the first page.
     */
    fun handleScroll(authorId: String? = null, fromStart: Boolean, progressMode: ProgressMode)
}
