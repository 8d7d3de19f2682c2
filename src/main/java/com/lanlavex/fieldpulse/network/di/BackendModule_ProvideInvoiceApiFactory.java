/*
 * Supplies InvoiceApi by resolving Retrofit through a provider and handing it to the module's
 * provideInvoiceApi, which must return a non-null value.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.InvoiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideInvoiceApiFactory implements Factory<InvoiceApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideInvoiceApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApi get() {
    // Every call goes through the static method, so the instance and static paths share one null
    // check and one construction route.
    return provideInvoiceApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideInvoiceApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideInvoiceApiFactory(module, retrofitProvider);
  }

  public static InvoiceApi provideInvoiceApi(BackendModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException at this point, before it can reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceApi(retrofit));
  }
}
