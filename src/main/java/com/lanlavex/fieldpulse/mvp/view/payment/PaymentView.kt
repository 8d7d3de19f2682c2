/*
 * Declares what a payment screen is told: payment progress and result, and the account created for
 * payment or the error from creating it.
 */
package com.lanlavex.fieldpulse.mvp.view.payment

import com.bolt.consumersdk.domain.CCConsumerAccount
import com.lanlavex.fieldpulse.core.mvp.view.View

interface PaymentView : View {

    /**
     * Content loading and generic errors have empty defaults, so payment screens need not
     * implement them.
     */
    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showError(message: String?) {}

    fun showPaymentLoading()

    fun onPaymentSuccess()

    fun onPaymentError(message: String)

    fun onAccountCreated(account: CCConsumerAccount)

    fun onAccountCreationError(error: Throwable)
}
