/*
 * Creates LogoutApi by giving the module's provideLogoutApi the Retrofit its provider returns at
 * request time and refusing a null outcome.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.LogoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideLogoutApiFactory implements Factory<LogoutApi> {
  private final BackendModule module;

  /**
   * Held as a provider so the Retrofit lookup is deferred to get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideLogoutApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    // Repeated calls repeat both steps, so any reuse of one LogoutApi depends on the provider and
    // module.
    return provideLogoutApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideLogoutApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideLogoutApiFactory(module, retrofitProvider);
  }

  public static LogoutApi provideLogoutApi(BackendModule instance, Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutApi(retrofit));
  }
}
