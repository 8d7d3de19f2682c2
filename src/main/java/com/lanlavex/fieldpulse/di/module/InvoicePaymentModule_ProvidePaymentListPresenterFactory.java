/*
 * Supplies the payment list presenter: get resolves the payment list interactor, and the static
 * providePaymentListPresenter forwards it to the module's method of the same name, throwing if
 * that returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract;
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicePaymentModule_ProvidePaymentListPresenterFactory implements Factory<PaymentListContract.PaymentListPresenter> {
  private final InvoicePaymentModule module;
  /**
   * Held as a provider, not an instance, so the interactor is looked up lazily at each get call
   * rather than when the factory is built.
   */
  private final Provider<PaymentListInteractor> paymentListInteractorProvider;
  public InvoicePaymentModule_ProvidePaymentListPresenterFactory(InvoicePaymentModule module, Provider<PaymentListInteractor> paymentListInteractorProvider) {
    this.module = module;
    this.paymentListInteractorProvider = paymentListInteractorProvider;
  }

  @Override
  public PaymentListContract.PaymentListPresenter get() {
    return providePaymentListPresenter(module, paymentListInteractorProvider.get());
  }

  /**
   * Static builder used when wiring the graph; it only stores the arguments and resolves nothing
   * yet.
   */
  public static InvoicePaymentModule_ProvidePaymentListPresenterFactory create(InvoicePaymentModule module, Provider<PaymentListInteractor> paymentListInteractorProvider) {
    return new InvoicePaymentModule_ProvidePaymentListPresenterFactory(module, paymentListInteractorProvider);
  }

  public static PaymentListContract.PaymentListPresenter providePaymentListPresenter(InvoicePaymentModule instance, PaymentListInteractor paymentListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListPresenter(paymentListInteractor));
  }
}
