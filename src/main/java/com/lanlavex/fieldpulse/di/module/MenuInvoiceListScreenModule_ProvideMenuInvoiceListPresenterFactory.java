/*
 * Yields an InvoiceListPresenter by fetching an InvoiceListInteractor2 from its provider and
 * passing it to MenuInvoiceListScreenModule.provideMenuInvoiceListPresenter. The module and
 * provider are captured once by the constructor or create, and get() repeats the lookup on every
 * call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract.InvoiceListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory implements Factory<InvoiceListPresenter> {
  private final MenuInvoiceListScreenModule module;

  private final Provider<InvoiceListInteractor2> interactorProvider;

  public MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory(
      MenuInvoiceListScreenModule module,
      Provider<InvoiceListInteractor2> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceListPresenter get() {
    // The interactor is fetched on each call, so whether presenters share one depends on how its
    // provider is scoped.
    return provideMenuInvoiceListPresenter(module, interactorProvider.get());
  }

  public static MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory create(
      MenuInvoiceListScreenModule module,
      Provider<InvoiceListInteractor2> interactorProvider) {
    return new MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory(module, interactorProvider);
  }

  public static InvoiceListPresenter provideMenuInvoiceListPresenter(
      MenuInvoiceListScreenModule instance, InvoiceListInteractor2 interactor) {
    // A null presenter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuInvoiceListPresenter(interactor));
  }
}
