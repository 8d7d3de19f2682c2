/*
 * Supplies the invoice list presenter by resolving the list interactor from its provider and
 * passing it to the module's provideInvoiceListPresenter method, then rejecting a null result with
 * an exception.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceListScreenModule_ProvideInvoiceListPresenterFactory implements Factory<InvoiceListPresenter> {
  private final InvoiceListScreenModule module;
  private final Provider<InvoiceListInteractor> interactorProvider;
  public InvoiceListScreenModule_ProvideInvoiceListPresenterFactory(InvoiceListScreenModule module, Provider<InvoiceListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    // The interactor is fetched on every call rather than held, so the scoping of that provider
    // decides whether presenters share one.
    return provideInvoiceListPresenter(module, interactorProvider.get());
  }

  public static InvoiceListScreenModule_ProvideInvoiceListPresenterFactory create(InvoiceListScreenModule module, Provider<InvoiceListInteractor> interactorProvider) {
    return new InvoiceListScreenModule_ProvideInvoiceListPresenterFactory(module, interactorProvider);
  }

  public static InvoiceListPresenter provideInvoiceListPresenter(InvoiceListScreenModule instance, InvoiceListInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListPresenter(interactor));
  }
}
