/*
 * Supplies CustomerApi2 instances by pulling a Retrofit from the injected provider and passing it
 * to the module's provider method, with a null check on the result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CustomerApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCustomer2ApiFactory implements Factory<CustomerApi2> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCustomer2ApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi2 get() {
    // Nothing is cached here: each call resolves Retrofit again and asks the module for a fresh
    // result.
    return provideCustomer2Api(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCustomer2ApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCustomer2ApiFactory(module, retrofitProvider);
  }

  public static CustomerApi2 provideCustomer2Api(BackendModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomer2Api(retrofit));
  }
}
