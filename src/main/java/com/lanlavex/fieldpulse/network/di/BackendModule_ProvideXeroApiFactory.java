/*
 * Creates a XeroApi by taking a Retrofit from the provider and passing it to the BackendModule's
 * provideXeroApi. get() delegates to the static provideXeroApi, which rejects a null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.XeroApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideXeroApiFactory implements Factory<XeroApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideXeroApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public XeroApi get() {
    // The Retrofit is fetched at call time, so no XeroApi is built until one is requested.
    return provideXeroApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideXeroApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideXeroApiFactory(module, retrofitProvider);
  }

  public static XeroApi provideXeroApi(BackendModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when provideXeroApi yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideXeroApi(retrofit));
  }
}
