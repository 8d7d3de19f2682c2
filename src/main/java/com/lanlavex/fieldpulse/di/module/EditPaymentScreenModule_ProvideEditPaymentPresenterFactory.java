/*
 * Supplies the payment-editing presenter from an invoice interactor, a payment interactor and a
 * trigger interactor. get() resolves all three providers each call and forwards them to the static
 * provideEditPaymentPresenter. That method asks EditPaymentScreenModule for the presenter and
 * throws instead of returning null. The module and providers are fixed after construction, and
 * nothing is cached.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPaymentScreenModule_ProvideEditPaymentPresenterFactory implements Factory<PaymentContract.EditPaymentScreenPresenter> {
  private final EditPaymentScreenModule module;

  /**
   * Despite its generic name, this provider supplies the InvoiceInteractor. It goes first to the
   * module method.
   */
  private final Provider<InvoiceInteractor> interactorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<TriggerInteractor> triggerInteractorProvider;

  public EditPaymentScreenModule_ProvideEditPaymentPresenterFactory(EditPaymentScreenModule module,
      Provider<InvoiceInteractor> interactorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<TriggerInteractor> triggerInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.triggerInteractorProvider = triggerInteractorProvider;
  }

  @Override
  public PaymentContract.EditPaymentScreenPresenter get() {
    // Invoice, payment and trigger providers are queried in that order on every call.
    return provideEditPaymentPresenter(module, interactorProvider.get(), paymentInteractorProvider.get(), triggerInteractorProvider.get());
  }

  public static EditPaymentScreenModule_ProvideEditPaymentPresenterFactory create(
      EditPaymentScreenModule module, Provider<InvoiceInteractor> interactorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<TriggerInteractor> triggerInteractorProvider) {
    return new EditPaymentScreenModule_ProvideEditPaymentPresenterFactory(module, interactorProvider, paymentInteractorProvider, triggerInteractorProvider);
  }

  public static PaymentContract.EditPaymentScreenPresenter provideEditPaymentPresenter(
      EditPaymentScreenModule module, InvoiceInteractor interactor,
      PaymentInteractor paymentInteractor, TriggerInteractor triggerInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideEditPaymentPresenter(interactor, paymentInteractor, triggerInteractor));
  }
}
