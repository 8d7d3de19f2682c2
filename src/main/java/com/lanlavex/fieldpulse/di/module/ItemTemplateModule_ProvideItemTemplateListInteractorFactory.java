/*
 * Supplies an InvoiceItemTemplateListInteractor built by ItemTemplateModule from an
 * InvoiceItemTemplateListApi. get resolves the API from its provider and delegates to the static
 * proxy, which calls the module and checks the result for null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor;
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTemplateModule_ProvideItemTemplateListInteractorFactory implements Factory<InvoiceItemTemplateListInteractor> {
  private final ItemTemplateModule module;

  /**
   * Source of the API object handed to the interactor; it is queried on every get, not once at
   * construction.
   */
  private final Provider<InvoiceItemTemplateListApi> apiProvider;

  public ItemTemplateModule_ProvideItemTemplateListInteractorFactory(
      ItemTemplateModule module, Provider<InvoiceItemTemplateListApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvoiceItemTemplateListInteractor get() {
    // Caches nothing, so each call asks the module for an interactor again.
    return provideItemTemplateListInteractor(module, apiProvider.get());
  }

  public static ItemTemplateModule_ProvideItemTemplateListInteractorFactory create(ItemTemplateModule module,
      Provider<InvoiceItemTemplateListApi> apiProvider) {
    return new ItemTemplateModule_ProvideItemTemplateListInteractorFactory(module, apiProvider);
  }

  /** Proxies {@link ItemTemplateModule#provideItemTemplateListInteractor(InvoiceItemTemplateListApi)}. */
  public static InvoiceItemTemplateListInteractor provideItemTemplateListInteractor(
      ItemTemplateModule instance, InvoiceItemTemplateListApi api) {
    // Rejects a null module result with a NullPointerException so that dependents never receive
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideItemTemplateListInteractor(api));
  }
}
