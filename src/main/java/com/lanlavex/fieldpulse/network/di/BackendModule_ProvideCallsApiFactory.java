/*
 * Dagger factory for CallsApi. It holds the module and a Retrofit provider, and on each get() it
 * runs BackendModule.provideCallsApi with a client taken from that provider.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CallsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCallsApiFactory implements Factory<CallsApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCallsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallsApi get() {
    return provideCallsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCallsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCallsApiFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module returns null, so no caller ever receives a null CallsApi.
   */
  public static CallsApi provideCallsApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallsApi(retrofit));
  }
}
