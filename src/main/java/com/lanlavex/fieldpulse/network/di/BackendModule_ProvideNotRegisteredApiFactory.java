/*
 * Supplies a Retrofit instance itself, built by the module's no-argument provideNotRegisteredApi,
 * with a null result rejected.
 */
package com.lanlavex.fieldpulse.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BackendModule_ProvideNotRegisteredApiFactory implements Factory<Retrofit> {
  private final BackendModule module;

  public BackendModule_ProvideNotRegisteredApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Needs no provider; the result depends on the module alone and is requested anew on every
    // call, with nothing kept between calls.
    return provideNotRegisteredApi(module);
  }

  public static BackendModule_ProvideNotRegisteredApiFactory create(BackendModule module) {
    return new BackendModule_ProvideNotRegisteredApiFactory(module);
  }

  public static Retrofit provideNotRegisteredApi(BackendModule instance) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotRegisteredApi());
  }
}
