/*
 * Provides LocationApi from the module's provideLocationApi, which takes no arguments, and rejects
 * a null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackendModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  private final BackendModule module;

  public BackendModule_ProvideLocationApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public LocationApi get() {
    // No other dependency is resolved; each call asks the module again and nothing is cached.
    return provideLocationApi(module);
  }

  public static BackendModule_ProvideLocationApiFactory create(BackendModule module) {
    return new BackendModule_ProvideLocationApiFactory(module);
  }

  public static LocationApi provideLocationApi(BackendModule instance) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApi());
  }
}
