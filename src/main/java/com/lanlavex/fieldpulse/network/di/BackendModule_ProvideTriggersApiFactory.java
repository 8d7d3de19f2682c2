/*
 * Supplies a TriggerApi by passing a Retrofit taken from the provider to the BackendModule's
 * provideTriggersApi. get() delegates to the static provideTriggersApi, which holds the null
 * check.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.TriggerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideTriggersApiFactory implements Factory<TriggerApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideTriggersApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TriggerApi get() {
    // The Retrofit is resolved on each call, so the provider is consulted every time a TriggerApi
    // is requested.
    return provideTriggersApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideTriggersApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideTriggersApiFactory(module, retrofitProvider);
  }

  public static TriggerApi provideTriggersApi(BackendModule instance, Retrofit retrofit) {
    // A null TriggerApi from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTriggersApi(retrofit));
  }
}
