/*
 * Produces a SupplierApi by feeding a Retrofit from the provider into the BackendModule's
 * provideSuppliersApi. get() delegates to the static provideSuppliersApi, which checks the result
 * for null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.SupplierApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideSuppliersApiFactory implements Factory<SupplierApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideSuppliersApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupplierApi get() {
    // The Retrofit is resolved lazily at this point, not in the constructor, so the provider is
    // only consulted when a SupplierApi is actually requested.
    return provideSuppliersApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideSuppliersApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideSuppliersApiFactory(module, retrofitProvider);
  }

  public static SupplierApi provideSuppliersApi(BackendModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when provideSuppliersApi yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuppliersApi(retrofit));
  }
}
