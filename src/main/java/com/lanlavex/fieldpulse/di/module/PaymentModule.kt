/*
 * Dagger module wiring the payment interactors for an ActivityScope component. The payment
 * interactor combines two backend API interfaces with a card consumer API obtained from the
 * application class, while the payment list interactor needs only PaymentsApi.
 */
package com.lanlavex.fieldpulse.di.module

import com.bolt.consumersdk.network.CCConsumerApi
import com.lanlavex.fieldpulse.LanlavexApplication
import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractorImpl
import com.lanlavex.fieldpulse.network.api.CardPointePaymentApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi

import dagger.Module
import dagger.Provides

@Module
class PaymentModule {

    @ActivityScope
    @Provides
    fun providePaymentInteractor(
        paymentApi: CardPointePaymentApi,
        paymentsApi: PaymentsApi,
        cardConnectApi: CCConsumerApi
    ): PaymentInteractor {
        // The constructor takes the card consumer API second and PaymentsApi third, which differs
        // from this method's parameter order.
        return PaymentInteractorImpl(paymentApi, cardConnectApi, paymentsApi)
    }

    @ActivityScope
    @Provides
    fun provideCardConnectApi(): CCConsumerApi {
        // The API comes from a static accessor on the application class rather than being
        // constructed here, and ActivityScope keeps that reference for the component's lifetime.
        return LanlavexApplication.getConsumerApi()
    }

    @ActivityScope
    @Provides
    fun providePaymentListInteractor(paymentApi: PaymentsApi): PaymentListInteractor {
        return PaymentListInteractorImpl(paymentApi)
    }
}
