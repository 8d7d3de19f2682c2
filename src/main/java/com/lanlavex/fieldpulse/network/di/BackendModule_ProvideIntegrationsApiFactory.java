/*
 * Creates IntegrationsApi at request time, fetching Retrofit from its provider and relying on the
 * module's provideIntegrationsApi for construction, with null rejected.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.IntegrationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideIntegrationsApiFactory implements Factory<IntegrationsApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideIntegrationsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegrationsApi get() {
    // Order matters for failures: a provider error stops the call before the module method runs.
    return provideIntegrationsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideIntegrationsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    // Returns a new factory on every call; two factories over the same module and provider behave
    // alike.
    return new BackendModule_ProvideIntegrationsApiFactory(module, retrofitProvider);
  }

  public static IntegrationsApi provideIntegrationsApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrationsApi(retrofit));
  }
}
