/*
 * Supplies an InvoiceTemplateInteractor built by CoreInvoiceModule from an InvoiceTemplateApi. The
 * same API type also feeds the template list interactor factory, but each factory holds its own
 * provider and resolves it separately when get() is called.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor;
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory implements Factory<InvoiceTemplateInteractor> {
  private final CoreInvoiceModule module;

  private final Provider<InvoiceTemplateApi> apiProvider;

  public CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory(
      CoreInvoiceModule module, Provider<InvoiceTemplateApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceTemplateInteractor get() {
    // No result is stored, so repeated get() calls go back to the module each time.
    return provideInvoiceTemplateInteractor(module, apiProvider.get());
  }

  public static CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory create(
      CoreInvoiceModule module, Provider<InvoiceTemplateApi> apiProvider) {
    return new CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory(module, apiProvider);
  }

  public static InvoiceTemplateInteractor provideInvoiceTemplateInteractor(
      CoreInvoiceModule module, InvoiceTemplateApi api) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceTemplateInteractor(api));
  }
}
