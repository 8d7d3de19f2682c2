/*
 * Binds PaymentPresenter to PaymentPresenterImpl, built on the PaymentInteractor from the wider
 * graph.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenter
import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor

import dagger.Module
import dagger.Provides

@Module
class CardPointePaymentModule {
    /**
     * ScreenScope gives one presenter per component instance, shared by all of its injection
     * targets.
     */
    @ScreenScope
    @Provides
    fun providePaymentPresenter(paymentInteractor: PaymentInteractor): PaymentPresenter =
        PaymentPresenterImpl(paymentInteractor)
}
