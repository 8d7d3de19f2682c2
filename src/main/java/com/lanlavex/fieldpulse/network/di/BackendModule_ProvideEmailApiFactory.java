/*
 * Hands out EmailApi by resolving Retrofit through its provider on each request and delegating
 * construction to the module, which must not return null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.EmailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideEmailApiFactory implements Factory<EmailApi> {
  private final BackendModule module;

  /**
   * Held as a provider rather than a Retrofit so the dependency is resolved only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideEmailApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailApi get() {
    return provideEmailApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideEmailApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideEmailApiFactory(module, retrofitProvider);
  }

  public static EmailApi provideEmailApi(BackendModule instance, Retrofit retrofit) {
    // A null from the module method ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailApi(retrofit));
  }
}
