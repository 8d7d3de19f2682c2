/*
 * Supplies an InvoiceItemTemplateInteractor to Dagger by handing an InvoiceItemTemplateApi to
 * CoreInvoiceModule. get() resolves the API from its provider when it is called and passes it to
 * the static provide method, which calls the module and rejects a null result. The factory caches
 * nothing, so each get() reaches the module again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor;
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory implements Factory<InvoiceItemTemplateInteractor> {
  private final CoreInvoiceModule module;

  /**
   * Kept as a Provider rather than the API itself, so the API is looked up only when get() runs.
   */
  private final Provider<InvoiceItemTemplateApi> apiProvider;

  public CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory(
      CoreInvoiceModule module, Provider<InvoiceItemTemplateApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceItemTemplateInteractor get() {
    return provideInvoiceItemTemplateInteractor(module, apiProvider.get());
  }

  public static CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory create(
      CoreInvoiceModule module, Provider<InvoiceItemTemplateApi> apiProvider) {
    return new CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory(module, apiProvider);
  }

  public static InvoiceItemTemplateInteractor provideInvoiceItemTemplateInteractor(
      CoreInvoiceModule module, InvoiceItemTemplateApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceItemTemplateInteractor(api));
  }
}
