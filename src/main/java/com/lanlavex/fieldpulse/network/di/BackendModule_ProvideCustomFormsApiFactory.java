/*
 * Dagger factory for CustomFormApi. It stores the module and a Retrofit provider, and on each
 * get() it runs BackendModule.provideCustomFormsApi with a freshly fetched client and null-checks
 * the answer.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CustomFormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCustomFormsApiFactory implements Factory<CustomFormApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCustomFormsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomFormApi get() {
    // The provider is consulted before the module is called, so each CustomFormApi comes from
    // whatever client that provider returns.
    return provideCustomFormsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCustomFormsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCustomFormsApiFactory(module, retrofitProvider);
  }

  public static CustomFormApi provideCustomFormsApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFormsApi(retrofit));
  }
}
