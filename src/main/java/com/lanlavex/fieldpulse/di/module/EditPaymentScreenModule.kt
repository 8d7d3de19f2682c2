/*
 * Supplies the payment-editing presenter from the invoice, payment and trigger interactors, passed
 * in that order, under the PaymentContract.EditPaymentScreenPresenter type that payment screens
 * request.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.payment.EditPaymentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor

import dagger.Module
import dagger.Provides

@Module
class EditPaymentScreenModule {
    /**
     * The parameter named interactor is the invoice interactor, not the payment one.
     */
    @ScreenScope
    @Provides
    fun provideEditPaymentPresenter(
        interactor: InvoiceInteractor,
        paymentInteractor: PaymentInteractor,
        triggerInteractor: TriggerInteractor
    ): PaymentContract.EditPaymentScreenPresenter =
        EditPaymentPresenterImpl(interactor, paymentInteractor, triggerInteractor)
}
