/*
 * Pairs a view and presenter for fetching invoice templates. loadInvoiceTemplateList takes no
 * arguments, and its result comes back as one InvoiceTemplateList through the view callback.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.InvoiceTemplateList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceTemplateListContract {
    interface InvoiceTemplateListView : View {
        fun onInvoiceTemplateListReady(invoiceTemplateList: InvoiceTemplateList)
    }

    interface InvoiceTemplateListPresenter : Presenter<InvoiceTemplateListView> {
        fun loadInvoiceTemplateList()
    }
}
