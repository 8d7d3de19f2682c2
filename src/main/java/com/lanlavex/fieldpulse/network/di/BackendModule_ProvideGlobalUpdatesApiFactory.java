/*
 * Provides GlobalUpdatesApi: each get() asks the provider for Retrofit, passes it to the module's
 * provideGlobalUpdatesApi and returns the checked, non-null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideGlobalUpdatesApiFactory implements Factory<GlobalUpdatesApi> {
  /**
   * Fixed at construction and shared by all calls; the module's method decides how the API is
   * built.
   */
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideGlobalUpdatesApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalUpdatesApi get() {
    return provideGlobalUpdatesApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideGlobalUpdatesApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideGlobalUpdatesApiFactory(module, retrofitProvider);
  }

  public static GlobalUpdatesApi provideGlobalUpdatesApi(BackendModule instance, Retrofit retrofit) {
    // Any exception thrown by the module method propagates unchanged; only a null return is turned
    // into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalUpdatesApi(retrofit));
  }
}
