/*
 * Creates EngageApi by fetching Retrofit from its provider and calling the module's
 * provideEngageApi, throwing if that method yields null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.EngageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideEngageApiFactory implements Factory<EngageApi> {
  /**
   * The same module object serves every get() call; the factory never replaces it.
   */
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideEngageApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngageApi get() {
    // Each call repeats both lookups, so repeated get() calls return whatever the provider and
    // module give at that moment.
    return provideEngageApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideEngageApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideEngageApiFactory(module, retrofitProvider);
  }

  public static EngageApi provideEngageApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngageApi(retrofit));
  }
}
