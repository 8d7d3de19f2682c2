/*
 * Supplies JobsApi by passing the provider's Retrofit to the module's provideJobApi on every
 * request and rejecting null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.JobsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideJobApiFactory implements Factory<JobsApi> {
  private final BackendModule module;

  /**
   * Resolved lazily; constructing this factory does not touch Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideJobApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JobsApi get() {
    // Each get() yields whatever the module returns for the Retrofit current at that call.
    return provideJobApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideJobApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideJobApiFactory(module, retrofitProvider);
  }

  public static JobsApi provideJobApi(BackendModule instance, Retrofit retrofit) {
    // A null module result becomes NullPointerException here rather than a later failure at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideJobApi(retrofit));
  }
}
