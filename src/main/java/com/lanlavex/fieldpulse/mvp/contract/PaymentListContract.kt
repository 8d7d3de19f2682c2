/*
 * Declares a paged payment list. The presenter loads the next page or refreshes. The view is a
 * ListView of InvoicePayment and also exposes its own refresh().
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface PaymentListContract {

    interface PaymentListPresenter : Presenter<PaymentListView> {

        fun loadNextPage()
        fun refresh()
    }

    interface PaymentListView : ListView<InvoicePayment> {

        fun refresh()
    }
}
