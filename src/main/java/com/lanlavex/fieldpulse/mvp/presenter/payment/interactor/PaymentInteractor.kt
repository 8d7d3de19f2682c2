/*
 * Declares the payment operations: creating a consumer account from card details, paying or
 * refunding against an invoice, and loading, saving and deleting one payment.
 */
package com.lanlavex.fieldpulse.mvp.presenter.payment.interactor

import com.bolt.consumersdk.domain.CCConsumerAccount
import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CardPointeInvoicePayment
import com.lanlavex.fieldpulse.model.InvoicePayment
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentInteractor : Interactor {
    fun createAccount(cardInfo: CCConsumerCardInfo): Single<CCConsumerAccount>
    /**
     * Payment and refund results are typed Any, so callers can rely only on success or failure,
     * not on the shape of a body.
     */
    fun handlePayment(invoiceId: String, payload: CardPointeInvoicePayment): Single<Any>
    fun createRefund(invoiceId: String, paymentId: String, paymentAmount: String): Single<Any>
    fun deletePayment(paymentId: String): Completable
    fun loadPayment(paymentId: String): Single<InvoicePayment>
    fun savePayment(payment: InvoicePayment): Single<InvoicePayment>
}
