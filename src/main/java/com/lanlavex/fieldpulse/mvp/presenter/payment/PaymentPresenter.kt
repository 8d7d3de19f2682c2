/*
 * Declares the payment screen's presenter, bound to a PaymentView: it creates an account from card
 * details and submits a payment payload for an invoice id.
 */
package com.lanlavex.fieldpulse.mvp.presenter.payment

import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.lanlavex.fieldpulse.model.CardPointeInvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.payment.PaymentView

interface PaymentPresenter : Presenter<PaymentView> {
    fun createAccount(cardInfo: CCConsumerCardInfo)
    fun handlePayment(invoiceId: String, payload: CardPointeInvoicePayment)
}
