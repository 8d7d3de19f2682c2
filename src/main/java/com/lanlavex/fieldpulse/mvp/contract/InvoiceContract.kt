/*
 * Groups the invoice MVP contracts: a plain load/save pair, an info pair that also converts and
 * syncs with an Integration, and a container pair that adds PDF generation, payments and
 * duplication. InvoiceContainerView extends InvoiceView, so a container view also receives the
 * ready and saved callbacks. Info views receive an InvoiceViewModel bundling the invoice with a
 * Company that may be null.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.GeneratePdfAndEmailPreProcess
import com.lanlavex.fieldpulse.model.Integration
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceContract {

    interface InvoiceInfoPresenter : Presenter<InvoiceInfoView> {
        fun load(id: String)
        fun save(invoice: Invoice)
        fun convertToInvoice(invoiceId: String)
        fun syncInvoice(invoiceId: String, integration: Integration)
    }

    interface InvoicePresenter : Presenter<InvoiceView> {
        fun load(id: String)
        fun save(invoice: Invoice)
    }

    interface InvoiceView : View {
        fun onInvoiceReady(invoice: Invoice)
        fun onInvoiceSaved(invoice: Invoice)
    }

    interface InvoiceInfoView : View {
        data class InvoiceViewModel(
            val invoice: Invoice,
            val company: Company?
        )

        fun onInvoiceReady(invoiceViewModel: InvoiceViewModel)
        fun onInvoiceUpdated(invoiceViewModel: InvoiceViewModel)
        fun onConvertedToInvoice(invoiceViewModel: InvoiceViewModel)
    }

    interface InvoiceContainerPresenter : Presenter<InvoiceContainerView> {
        fun load(id: String)
        fun generatePdf(destination: GeneratePdfAndEmailPreProcess, invoice: Invoice, company: Company?)
        fun makeInvoicePayment(payment: InvoicePayment)
        fun duplicateInvoice(invoiceId: String)
        /**
         * Unlike the other save methods in this contract, this one takes a nullable Invoice.
         */
        fun save(invoice: Invoice?)
    }

    interface InvoiceContainerView : InvoiceView {
        fun onInvoicePaymentUpdated()
        fun onReadyForPdfGeneration()
        fun showError(error: InvoiceError)
        fun onInvoiceDuplicated(newInvoice: Invoice)
    }

    /**
     * Sealed so a when over InvoiceError is exhaustive; failing to duplicate an invoice is its
     * only case.
     */
    sealed class InvoiceError {
        object CannotDuplicateInvoice : InvoiceError()
    }
}
