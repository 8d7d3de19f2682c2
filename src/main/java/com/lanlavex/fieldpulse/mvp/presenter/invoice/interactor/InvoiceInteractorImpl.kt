/*
 * Implements InvoiceInteractor by mapping each call onto InvoiceApi, except payment creation,
 * which goes to PaymentsApi. Every returned source passes through defaultSubscribeAndObserve
 * before it reaches the caller.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.toInvoiceRequestBody
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Completable
import io.reactivex.Single

class InvoiceInteractorImpl(private val api: InvoiceApi, private val paymentApi: PaymentsApi) : InvoiceInteractor {
    override fun invoice(invoiceId: String): Single<Invoice> {
        // Each key is sent with an empty value, so only the key names request the customer, job,
        // project and line_items relations.
        val params = mapOf("rel[customer]" to "",
            "rel[job]" to "",
            "rel[project]" to "",
            "rel[line_items]" to "")
        return api.invoice(invoiceId, params).defaultSubscribeAndObserve()
    }

    override fun save(invoice: Invoice): Single<Invoice> {
        val requestObject = invoice.toInvoiceRequestBody()
        // A non-null id selects update with that id, and a null id selects create. Both requests
        // carry the same body built by toInvoiceRequestBody.
        return (if (invoice.id != null) api.update(invoice.id ?: "", requestObject) else api.create(requestObject))
            .defaultSubscribeAndObserve()
    }

    override fun delete(invoiceId: String): Completable {
        return api.delete(invoiceId).defaultSubscribeAndObserve()
    }

    override fun createPayment(payment: InvoicePayment): Single<InvoicePayment> {
        return paymentApi.createInvoicePayment(payment).defaultSubscribeAndObserve()
    }

    override fun duplicate(invoiceId: String): Single<Invoice> {
        return api.duplicateInvoice(invoiceId).defaultSubscribeAndObserve()
    }

    override fun convertToInvoice(invoiceId: String): Single<Invoice> {
        return api.convertToInvoice(invoiceId).defaultSubscribeAndObserve()
    }
}
