/*
 * Builds a RegistrationApi on demand by handing a Retrofit, fetched from the provider, to the
 * BackendModule's provideRegistrationApi. get() goes through the static provideRegistrationApi, so
 * both entry points share one null check.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RegistrationApi from the module's provideRegistrationApi, given a Retrofit.
 */
public final class BackendModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideRegistrationApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    // A new Retrofit is requested from the provider on each call, and nothing is cached here, so
    // each get() runs the module method again.
    return provideRegistrationApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideRegistrationApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideRegistrationApiFactory(module, retrofitProvider);
  }

  public static RegistrationApi provideRegistrationApi(BackendModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null RegistrationApi is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(retrofit));
  }
}
