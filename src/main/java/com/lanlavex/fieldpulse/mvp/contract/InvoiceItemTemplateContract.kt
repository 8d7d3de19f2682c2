/*
 * Contract for editing one invoice item template: the presenter downloads, saves or deletes a
 * template by id and loads tax-rate and account data, and the view has a callback for each outcome
 * plus a loading toggle for the tax-rate and account fetch.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.invoice.item.TaxRateAndAccounts
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceItemTemplateContract {
    interface InvoiceItemTemplatePresenter : Presenter<InvoiceItemTemplateView> {
        fun downloadItemTemplate(id: String)
        fun saveInvoiceTemplate(invoiceItemTemplate: InvoiceItemTemplate)
        fun deleteInvoiceTemplate(id: String)
        fun loadXeroData()
    }

    interface InvoiceItemTemplateView : View {
        fun onItemTemplateReady(itemTemplate: InvoiceItemTemplate)
        fun onSaveInvoiceTemplateReady(invoiceItemTemplate: InvoiceItemTemplate)
        fun onItemTemplateDeleted()
        fun onXeroDataIsReady(data: TaxRateAndAccounts)
        fun showXeroDataLoading(isLoading: Boolean)
    }
}
