/*
 * Yields an InvoiceTemplateListInteractor by passing an InvoiceTemplateApi to CoreInvoiceModule.
 * The instance factory resolves the API in get(). The static provideInvoiceTemplateListInteractor
 * holds the module call and the null check, so it can also be used with an API that is already
 * resolved.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor;
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory implements Factory<InvoiceTemplateListInteractor> {
  private final CoreInvoiceModule module;

  /**
   * Provider of the API; nothing is fetched from it until get() is called.
   */
  private final Provider<InvoiceTemplateApi> apiProvider;

  public CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory(
      CoreInvoiceModule module, Provider<InvoiceTemplateApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceTemplateListInteractor get() {
    return provideInvoiceTemplateListInteractor(module, apiProvider.get());
  }

  public static CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory create(
      CoreInvoiceModule module, Provider<InvoiceTemplateApi> apiProvider) {
    return new CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory(module, apiProvider);
  }

  public static InvoiceTemplateListInteractor provideInvoiceTemplateListInteractor(
      CoreInvoiceModule module, InvoiceTemplateApi api) {
    // Guarantees a non-null interactor: if the module returns null, checkNotNullFromProvides
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceTemplateListInteractor(api));
  }
}
