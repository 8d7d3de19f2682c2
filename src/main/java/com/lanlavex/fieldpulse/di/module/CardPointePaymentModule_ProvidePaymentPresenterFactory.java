/*
 * Backs the payment presenter binding. It keeps the module and a PaymentInteractor provider, and
 * on each get() it resolves the interactor and calls the module's provider method.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPointePaymentModule_ProvidePaymentPresenterFactory implements Factory<PaymentPresenter> {
  private final CardPointePaymentModule module;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  public CardPointePaymentModule_ProvidePaymentPresenterFactory(CardPointePaymentModule module, Provider<PaymentInteractor> paymentInteractorProvider) {
    this.module = module;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  /**
   * Returns a new presenter on every call. The factory holds no instance, so ScreenScope sharing
   * depends on how the component wraps it.
   */
  @Override
  public PaymentPresenter get() {
    return providePaymentPresenter(module, paymentInteractorProvider.get());
  }

  public static CardPointePaymentModule_ProvidePaymentPresenterFactory create(CardPointePaymentModule module, Provider<PaymentInteractor> paymentInteractorProvider) {
    return new CardPointePaymentModule_ProvidePaymentPresenterFactory(module, paymentInteractorProvider);
  }

  /**
   * A null from the module throws here, so injection never receives a null presenter.
   */
  public static PaymentPresenter providePaymentPresenter(CardPointePaymentModule instance, PaymentInteractor paymentInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentPresenter(paymentInteractor));
  }
}
