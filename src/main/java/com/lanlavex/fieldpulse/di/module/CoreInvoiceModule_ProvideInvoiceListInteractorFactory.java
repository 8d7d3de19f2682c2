/*
 * Creates an InvoiceListInteractor from an InvoiceApi and a ConnectivityManager through
 * CoreInvoiceModule. get() resolves both dependencies, the API first and then the connectivity
 * manager, and passes them to the static provide method, which calls the module and rejects null.
 * Unlike the single-dependency invoice factories, this one needs both providers supplied to
 * create() or to the constructor.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceListInteractorFactory implements Factory<InvoiceListInteractor> {
  private final CoreInvoiceModule module;

  private final Provider<InvoiceApi> apiProvider;

  /**
   * Resolved only inside get(), alongside the API provider; the constructor stores it without
   * checking, so a null provider would fail only when get() runs.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CoreInvoiceModule_ProvideInvoiceListInteractorFactory(
      CoreInvoiceModule module,
      Provider<InvoiceApi> apiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InvoiceListInteractor get() {
    return provideInvoiceListInteractor(module, apiProvider.get(), connectivityManagerProvider.get());
  }

  public static CoreInvoiceModule_ProvideInvoiceListInteractorFactory create(
      CoreInvoiceModule module,
      Provider<InvoiceApi> apiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CoreInvoiceModule_ProvideInvoiceListInteractorFactory(module, apiProvider, connectivityManagerProvider);
  }

  public static InvoiceListInteractor provideInvoiceListInteractor(
      CoreInvoiceModule module, InvoiceApi api, ConnectivityManager connectivityManager) {
    // Arguments reach the module in the order api, connectivityManager, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceListInteractor(api, connectivityManager));
  }
}
