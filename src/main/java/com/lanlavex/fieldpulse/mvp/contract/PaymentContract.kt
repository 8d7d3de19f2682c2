/*
 * Declares the contract for editing one invoice payment. The presenter loads, saves, deletes and
 * refunds payments and updates the parent invoice, and the view receives each result. For
 * communication triggers, runTrigger carries an action lambda and the popup carries a
 * positiveAction, so the next step travels with the request.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface PaymentContract {

    interface EditPaymentScreenPresenter : Presenter<EditPaymentView> {

        fun loadInvoice(id: String)

        fun loadPayment(id: String)

        fun deletePayment(id: String)

        fun savePayment(payment: InvoicePayment)

        fun updateInvoice(invoice: Invoice)

        fun runTrigger(triggerId: String, relatedId: String, action: () -> Unit)

        fun refund(invoiceId: String, paymentId: String, payments: String)
    }

    interface EditPaymentView : View {

        fun onInvoiceReady(invoice: Invoice)

        fun onPaymentReady(paymentData: PaymentData)

        fun onPaymentDeleted()

        fun onPaymentUpdated(payment: InvoicePayment)

        fun onInvoiceUpdated(invoice: Invoice)

        fun onRefundError(throwable: Throwable)

        fun onRefundSucceed()

        fun showCommunicationTriggerPopup(
            trigger: CommunicationTriggerData,
            invoiceId: String,
            positiveAction: () -> Unit
        )

    }

    /**
     * Both fields are nullable, so the view must handle a payment without its invoice and an
     * invoice without a payment.
     */
    data class PaymentData(
        val payment: InvoicePayment?,
        val invoice: Invoice?
    )
}
