/*
 * Provides the payment API bound by this factory, built by the module's providePaymentApi from
 * Retrofit taken from the provider on each request, and checked against null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CardPointePaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvidePaymentApiFactory implements Factory<CardPointePaymentApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvidePaymentApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardPointePaymentApi get() {
    // Distinct from the PaymentsApi binding in this package: that one comes from
    // provideInvoicePaymentApi, this one from providePaymentApi.
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvidePaymentApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  public static CardPointePaymentApi providePaymentApi(BackendModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
