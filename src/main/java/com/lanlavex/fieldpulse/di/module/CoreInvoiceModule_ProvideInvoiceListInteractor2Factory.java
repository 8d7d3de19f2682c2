/*
 * Produces an InvoiceListInteractor2 by handing an InvoiceApi to CoreInvoiceModule. get() resolves
 * the API lazily and delegates to the static method, which can also be called directly when an
 * InvoiceApi is already in hand.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceListInteractor2Factory implements Factory<InvoiceListInteractor2> {
  private final CoreInvoiceModule module;

  private final Provider<InvoiceApi> apiProvider;

  public CoreInvoiceModule_ProvideInvoiceListInteractor2Factory(
      CoreInvoiceModule module, Provider<InvoiceApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceListInteractor2 get() {
    // The provider is queried on every get(), so that provider's own scoping decides whether the
    // same InvoiceApi is reused.
    return provideInvoiceListInteractor2(module, apiProvider.get());
  }

  public static CoreInvoiceModule_ProvideInvoiceListInteractor2Factory create(
      CoreInvoiceModule module, Provider<InvoiceApi> apiProvider) {
    return new CoreInvoiceModule_ProvideInvoiceListInteractor2Factory(module, apiProvider);
  }

  public static InvoiceListInteractor2 provideInvoiceListInteractor2(
      CoreInvoiceModule module, InvoiceApi api) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceListInteractor2(api));
  }
}
