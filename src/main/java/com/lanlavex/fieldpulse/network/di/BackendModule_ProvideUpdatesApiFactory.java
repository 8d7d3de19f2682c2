/*
 * Supplies an EntityUpdatesApi straight from the BackendModule's provideUpdatesApi. Unlike the
 * Retrofit-based factories, it takes no provider and passes no argument to the module.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.EntityUpdatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackendModule_ProvideUpdatesApiFactory implements Factory<EntityUpdatesApi> {
  private final BackendModule module;

  public BackendModule_ProvideUpdatesApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public EntityUpdatesApi get() {
    // With no dependency to resolve, each call simply runs the module method again.
    return provideUpdatesApi(module);
  }

  public static BackendModule_ProvideUpdatesApiFactory create(BackendModule module) {
    return new BackendModule_ProvideUpdatesApiFactory(module);
  }

  public static EntityUpdatesApi provideUpdatesApi(BackendModule instance) {
    // Throws a NullPointerException if provideUpdatesApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatesApi());
  }
}
