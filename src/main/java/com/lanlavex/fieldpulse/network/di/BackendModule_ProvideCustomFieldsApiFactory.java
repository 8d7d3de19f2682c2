/*
 * Dagger factory for CustomFieldApi. Each get() takes a Retrofit from the stored provider and
 * hands it, with the module, to BackendModule.provideCustomFieldsApi, returning the null-checked
 * proxy.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CustomFieldApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCustomFieldsApiFactory implements Factory<CustomFieldApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCustomFieldsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomFieldApi get() {
    // The client is fetched on every call, so nothing built here is shared between two injections.
    return provideCustomFieldsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCustomFieldsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCustomFieldsApiFactory(module, retrofitProvider);
  }

  public static CustomFieldApi provideCustomFieldsApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFieldsApi(retrofit));
  }
}
