/*
 * Dagger Factory for the PaymentInteractor. Each get() pulls a CardPointePaymentApi, a PaymentsApi
 * and a CCConsumerApi from three providers and passes them, in that order, to
 * PaymentModule.providePaymentInteractor. CCConsumerApi is the type that
 * PaymentModule_ProvideCardConnectApiFactory produces. Each get() calls the module again, and a
 * null result becomes a NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor;
import com.lanlavex.fieldpulse.network.api.CardPointePaymentApi;
import com.lanlavex.fieldpulse.network.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractor> {
  private final PaymentModule module;

  /**
   * paymentApiProvider supplies the CardPointePaymentApi, while the PaymentsApi comes from
   * paymentsApiProvider; the two names differ only by an s.
   */
  private final Provider<CardPointePaymentApi> paymentApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CCConsumerApi> cardConnectApiProvider;

  public PaymentModule_ProvidePaymentInteractorFactory(PaymentModule module, Provider<CardPointePaymentApi> paymentApiProvider, Provider<PaymentsApi> paymentsApiProvider, Provider<CCConsumerApi> cardConnectApiProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.cardConnectApiProvider = cardConnectApiProvider;
  }

  @Override
  public PaymentInteractor get() {
    // All three providers are resolved before the module is called, so an exception from any of
    // them stops the interactor from being built.
    return providePaymentInteractor(module, paymentApiProvider.get(), paymentsApiProvider.get(), cardConnectApiProvider.get());
  }

  public static PaymentModule_ProvidePaymentInteractorFactory create(PaymentModule module, Provider<CardPointePaymentApi> paymentApiProvider, Provider<PaymentsApi> paymentsApiProvider, Provider<CCConsumerApi> cardConnectApiProvider) {
    return new PaymentModule_ProvidePaymentInteractorFactory(module, paymentApiProvider, paymentsApiProvider, cardConnectApiProvider);
  }

  public static PaymentInteractor providePaymentInteractor(PaymentModule instance, CardPointePaymentApi paymentApi, PaymentsApi paymentsApi, CCConsumerApi cardConnectApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInteractor(paymentApi, paymentsApi, cardConnectApi));
  }
}
