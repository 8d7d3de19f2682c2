/*
 * Produces InvoiceItemTemplateApi on demand, getting Retrofit from the injected provider on each
 * request and delegating to the module's provideInvoiceItemTemplateApi, whose result is checked
 * against null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideInvoiceItemTemplateApiFactory implements Factory<InvoiceItemTemplateApi> {
  private final BackendModule module;

  /**
   * Kept as a provider so Retrofit is looked up per get() instead of once when the factory is
   * made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideInvoiceItemTemplateApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceItemTemplateApi get() {
    return provideInvoiceItemTemplateApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideInvoiceItemTemplateApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideInvoiceItemTemplateApiFactory(module, retrofitProvider);
  }

  public static InvoiceItemTemplateApi provideInvoiceItemTemplateApi(BackendModule instance, Retrofit retrofit) {
    // Non-null values pass through untouched; null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceItemTemplateApi(retrofit));
  }
}
