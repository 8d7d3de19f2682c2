/*
 * Provides the items interactor that ItemTemplateModule builds from an ItemsApi and a
 * CoreDatabase. get resolves both dependencies and passes them to the static proxy, which invokes
 * the module and refuses a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor;
import com.lanlavex.fieldpulse.network.api.ItemsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTemplateModule_ProvideReeceItemsInteractorFactory implements Factory<ReeceItemsInteractor> {
  private final ItemTemplateModule module;

  private final Provider<ItemsApi> apiProvider;

  /**
   * Database provider; it is asked on every get, just as the API provider is.
   */
  private final Provider<CoreDatabase> databaseProvider;

  public ItemTemplateModule_ProvideReeceItemsInteractorFactory(ItemTemplateModule module,
      Provider<ItemsApi> apiProvider, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReeceItemsInteractor get() {
    // The arguments are evaluated left to right, so the API is resolved before the database.
    // Nothing is cached between calls.
    return provideReeceItemsInteractor(module, apiProvider.get(), databaseProvider.get());
  }

  public static ItemTemplateModule_ProvideReeceItemsInteractorFactory create(ItemTemplateModule module,
      Provider<ItemsApi> apiProvider, Provider<CoreDatabase> databaseProvider) {
    return new ItemTemplateModule_ProvideReeceItemsInteractorFactory(module, apiProvider, databaseProvider);
  }

  /** Proxies {@link ItemTemplateModule#provideReeceItemsInteractor(ItemsApi, CoreDatabase)}. */
  public static ReeceItemsInteractor provideReeceItemsInteractor(ItemTemplateModule instance,
      ItemsApi api, CoreDatabase database) {
    // Throws NullPointerException if the module method yields null, because the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReeceItemsInteractor(api, database));
  }
}
