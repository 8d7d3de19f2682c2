/*
 * Creates InvoiceTemplateApi on request from the Retrofit its provider yields, delegating to the
 * module's provideInvoiceTemplateApi and throwing if that method hands back null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideInvoiceTemplateApiFactory implements Factory<InvoiceTemplateApi> {
  private final BackendModule module;

  /**
   * Looked up inside get() rather than stored as a Retrofit, so building the factory triggers no
   * Retrofit creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideInvoiceTemplateApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceTemplateApi get() {
    return provideInvoiceTemplateApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideInvoiceTemplateApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to calling the constructor with the same two arguments.
    return new BackendModule_ProvideInvoiceTemplateApiFactory(module, retrofitProvider);
  }

  public static InvoiceTemplateApi provideInvoiceTemplateApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceTemplateApi(retrofit));
  }
}
