/*
 * Produces CustomerApi through the module method, feeding it the Retrofit that the provider yields
 * at request time and refusing a null return.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCustomerApiFactory implements Factory<CustomerApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCustomerApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi get() {
    // The provider's get() runs before the module method, so a failure building Retrofit surfaces
    // here before any CustomerApi work starts.
    return provideCustomerApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCustomerApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCustomerApiFactory(module, retrofitProvider);
  }

  /**
   * Static so callers already holding a module and a Retrofit can skip the factory object.
   */
  public static CustomerApi provideCustomerApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerApi(retrofit));
  }
}
