/*
 * Pairs a view and presenter for saving or deleting one invoice template. Each presenter call has
 * its own completion callback on the view, and deletion needs only the template id.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.InvoiceTemplate
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceTemplateContract {
    interface InvoiceTemplateView : View {
        fun onSaveInvoiceTemplateReady()
        fun onDeleteInvoiceTemplateReady()
    }

    interface InvoiceTemplatePresenter : Presenter<InvoiceTemplateView> {
        fun saveInvoiceTemplate(invoiceTemplate: InvoiceTemplate)
        fun deleteInvoiceTemplate(id: String)
    }
}
