/*
 * Supplies AdvancedInvoiceSettingsApi: on each get() it takes Retrofit from its provider and
 * passes it to the module's provideInvoiceSettingsApi, returning the result only if non-null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The bound type is AdvancedInvoiceSettingsApi, while the module method carries the shorter name
 * provideInvoiceSettingsApi.
 */
public final class BackendModule_ProvideInvoiceSettingsApiFactory implements Factory<AdvancedInvoiceSettingsApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideInvoiceSettingsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvancedInvoiceSettingsApi get() {
    // Retrofit is obtained before the module is asked, and a provider failure prevents the module
    // call entirely.
    return provideInvoiceSettingsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideInvoiceSettingsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideInvoiceSettingsApiFactory(module, retrofitProvider);
  }

  public static AdvancedInvoiceSettingsApi provideInvoiceSettingsApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceSettingsApi(retrofit));
  }
}
