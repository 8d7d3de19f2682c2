/*
 * Dagger factory that supplies the Authorized(true) Retrofit by running BackendModule.provideApi
 * on the stored module each time get() is called, with nothing cached in between.
 */
package com.lanlavex.fieldpulse.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BackendModule_ProvideApiFactory implements Factory<Retrofit> {
  private final BackendModule module;

  public BackendModule_ProvideApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideApi(module);
  }

  public static BackendModule_ProvideApiFactory create(BackendModule module) {
    return new BackendModule_ProvideApiFactory(module);
  }

  public static Retrofit provideApi(BackendModule instance) {
    // Throws if provideApi returns null, so a null client is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
