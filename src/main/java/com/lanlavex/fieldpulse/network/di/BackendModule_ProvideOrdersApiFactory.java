/*
 * Builds OrdersApi by calling the module's provideOrdersApi with Retrofit fetched through a
 * provider at each get(), rejecting a null value.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideOrdersApiFactory implements Factory<OrdersApi> {
  /**
   * Shared across calls and never reassigned.
   */
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideOrdersApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // Nothing is remembered between calls, so each get() may yield a new OrdersApi if the module
    // builds one per call.
    return provideOrdersApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideOrdersApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideOrdersApiFactory(module, retrofitProvider);
  }

  public static OrdersApi provideOrdersApi(BackendModule instance, Retrofit retrofit) {
    // Null triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(retrofit));
  }
}
