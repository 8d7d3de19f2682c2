/*
 * Hands Dagger a XeroInteractor made by CoreInvoiceModule from a XeroApi that is resolved each
 * time get() runs. The static provideXeroInteractor does the module call and the non-null check.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor;
import com.lanlavex.fieldpulse.network.api.XeroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideXeroInteractorFactory implements Factory<XeroInteractor> {
  private final CoreInvoiceModule module;

  private final Provider<XeroApi> apiProvider;

  public CoreInvoiceModule_ProvideXeroInteractorFactory(
      CoreInvoiceModule module, Provider<XeroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public XeroInteractor get() {
    return provideXeroInteractor(module, apiProvider.get());
  }

  /**
   * Equivalent to the public constructor and takes the same two arguments.
   */
  public static CoreInvoiceModule_ProvideXeroInteractorFactory create(
      CoreInvoiceModule module, Provider<XeroApi> apiProvider) {
    return new CoreInvoiceModule_ProvideXeroInteractorFactory(module, apiProvider);
  }

  public static XeroInteractor provideXeroInteractor(CoreInvoiceModule module, XeroApi api) {
    // A null interactor from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideXeroInteractor(api));
  }
}
