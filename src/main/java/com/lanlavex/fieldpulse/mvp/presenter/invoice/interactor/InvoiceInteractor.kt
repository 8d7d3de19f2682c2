/*
 * Declares invoice operations as Rx sources: fetching, saving, duplicating and converting each
 * yield an Invoice, deleting only completes, and creating a payment yields an InvoicePayment.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A base interactor to get invoice data and save changes
 */
interface InvoiceInteractor : Interactor {

    fun invoice(invoiceId: String): Single<Invoice>

    fun save(invoice: Invoice): Single<Invoice>

    fun delete(invoiceId: String): Completable

    fun createPayment(payment: InvoicePayment): Single<InvoicePayment>

    fun duplicate(invoiceId: String): Single<Invoice>

    fun convertToInvoice(invoiceId: String): Single<Invoice>
}
