/*
 * Dagger Factory for the PaymentListInteractor, which needs only a PaymentsApi. Each get()
 * resolves it and calls PaymentModule.providePaymentListInteractor, and a null result is turned
 * into a NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor;
import com.lanlavex.fieldpulse.network.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentListInteractorFactory implements Factory<PaymentListInteractor> {
  private final PaymentModule module;

  /**
   * This field holds a PaymentsApi provider, while in
   * PaymentModule_ProvidePaymentInteractorFactory the same name holds a CardPointePaymentApi
   * provider.
   */
  private final Provider<PaymentsApi> paymentApiProvider;

  public PaymentModule_ProvidePaymentListInteractorFactory(PaymentModule module, Provider<PaymentsApi> paymentApiProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public PaymentListInteractor get() {
    return providePaymentListInteractor(module, paymentApiProvider.get());
  }

  public static PaymentModule_ProvidePaymentListInteractorFactory create(PaymentModule module, Provider<PaymentsApi> paymentApiProvider) {
    return new PaymentModule_ProvidePaymentListInteractorFactory(module, paymentApiProvider);
  }

  public static PaymentListInteractor providePaymentListInteractor(PaymentModule instance, PaymentsApi paymentApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListInteractor(paymentApi));
  }
}
