/*
 * Provides the catalogue items repository by handing a CoreDatabase to ItemTemplateModule's
 * provider method. get fetches the database from its provider each time and calls the static
 * proxy, which checks the result for null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory implements Factory<ReeceCatalogueItemsRepository> {
  private final ItemTemplateModule module;

  /**
   * Provider of the database the repository is built over; it is resolved on each get.
   */
  private final Provider<CoreDatabase> databaseProvider;

  public ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory(
      ItemTemplateModule module, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReeceCatalogueItemsRepository get() {
    // Each call reaches the module method again; any reuse of a repository depends on the module
    // or on scoping outside this class.
    return provideReeceCatalogueItemsRepository(module, databaseProvider.get());
  }

  public static ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory create(ItemTemplateModule module,
      Provider<CoreDatabase> databaseProvider) {
    return new ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory(module, databaseProvider);
  }

  /** Proxies {@link ItemTemplateModule#provideReeceCatalogueItemsRepository(CoreDatabase)}. */
  public static ReeceCatalogueItemsRepository provideReeceCatalogueItemsRepository(
      ItemTemplateModule instance, CoreDatabase database) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReeceCatalogueItemsRepository(database));
  }
}
