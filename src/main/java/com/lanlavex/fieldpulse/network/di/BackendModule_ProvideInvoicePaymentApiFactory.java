/*
 * Provides PaymentsApi by calling the module's provideInvoicePaymentApi with Retrofit obtained
 * from a provider at each request, and rejects a null value.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideInvoicePaymentApiFactory implements Factory<PaymentsApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideInvoicePaymentApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    // No state changes between calls; each get() repeats the provider lookup and the module call.
    return provideInvoicePaymentApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideInvoicePaymentApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideInvoicePaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentsApi provideInvoicePaymentApi(BackendModule instance, Retrofit retrofit) {
    // Static entry that performs the same construction and null check without needing a factory
    // object.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicePaymentApi(retrofit));
  }
}
