/*
 * Wraps the payment network APIs as RxJava streams for the payment presenters. Card tokenisation
 * goes through CCConsumerApi's callback, which is bridged into a Single. Authorisation and refunds
 * go to CardPointePaymentApi, while loading, saving and deleting invoice payments go to
 * PaymentsApi. Every returned stream passes through defaultSubscribeAndObserve before callers
 * subscribe.
 */
package com.lanlavex.fieldpulse.mvp.presenter.payment.interactor

import com.bolt.consumersdk.CCConsumerTokenCallback
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.bolt.consumersdk.domain.CCConsumerError
import com.bolt.consumersdk.network.CCConsumerApi
import com.lanlavex.fieldpulse.model.CardPointeInvoicePayment
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.RefundBody
import com.lanlavex.fieldpulse.network.api.CardPointePaymentApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PaymentInteractorImpl @Inject constructor(
    private val cardpointeApi: CardPointePaymentApi,
    private val consumerApi: CCConsumerApi,
    private val paymentsApi: PaymentsApi
) : PaymentInteractor {
    override fun createAccount(cardInfo: CCConsumerCardInfo): Single<CCConsumerAccount> {
        // Single.create runs the SDK call once per subscription, so each subscribe requests a new
        // account token. Whichever SDK callback fires completes the emitter.
        return Single.create<CCConsumerAccount> {
            consumerApi.generateAccountForCard(cardInfo, object: CCConsumerTokenCallback {
                override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                    // Only the SDK's responseMessage survives, as the Throwable's message;
                    // PaymentPresenterImpl passes this Throwable to onAccountCreationError.
                    it.onError(Throwable(error.responseMessage))
                }
                override fun onCCConsumerTokenResponse(account: CCConsumerAccount) {
                    it.onSuccess(account)
                }
            })
        }.defaultSubscribeAndObserve()
    }
    override fun handlePayment(invoiceId: String, payload: CardPointeInvoicePayment): Single<Any> {
        // The response is typed Any, so callers can only tell success from failure.
        return cardpointeApi.authorize(invoiceId, payload).defaultSubscribeAndObserve()
    }
    override fun createRefund(invoiceId: String, paymentId: String, paymentAmount: String): Single<Any> {
        // The amount stays a String and is wrapped in RefundBody as the request body.
        return cardpointeApi.refund(invoiceId, paymentId, RefundBody(paymentAmount)).defaultSubscribeAndObserve()
    }
    override fun deletePayment(paymentId: String): Completable {
        return paymentsApi.deleteInvoicePayment(paymentId).defaultSubscribeAndObserve()
    }
    override fun loadPayment(paymentId: String): Single<InvoicePayment> {
        return paymentsApi.payment(paymentId).defaultSubscribeAndObserve()
    }
    override fun savePayment(payment: InvoicePayment): Single<InvoicePayment> {
        // A payment with an id is treated as existing and sent to updatePayment under that id; a
        // null id means a new payment is created. The elvis fallback only narrows the nullable
        // type for the call.
        val observable = if (payment.id != null) {
            paymentsApi.updatePayment(payment.id ?: "", payment)
        } else {
            paymentsApi.createInvoicePayment(payment)
        }
        return observable.defaultSubscribeAndObserve()
    }
}
