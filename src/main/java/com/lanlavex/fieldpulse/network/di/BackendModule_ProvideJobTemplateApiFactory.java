/*
 * Provides ServiceTemplateApi via the module's provideJobTemplateApi, feeding it Retrofit fetched
 * from the injected provider at each request and rejecting null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The bound type is ServiceTemplateApi, so injection sites request that type; the job-template
 * name exists only on the methods.
 */
public final class BackendModule_ProvideJobTemplateApiFactory implements Factory<ServiceTemplateApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideJobTemplateApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceTemplateApi get() {
    return provideJobTemplateApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideJobTemplateApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideJobTemplateApiFactory(module, retrofitProvider);
  }

  public static ServiceTemplateApi provideJobTemplateApi(BackendModule instance, Retrofit retrofit) {
    // Null from the module throws NullPointerException; errors thrown inside it propagate as is.
    return Preconditions.checkNotNullFromProvides(instance.provideJobTemplateApi(retrofit));
  }
}
