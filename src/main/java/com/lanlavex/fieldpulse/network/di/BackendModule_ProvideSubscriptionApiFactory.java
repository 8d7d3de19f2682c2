/*
 * Supplies a SubscriptionApi by asking the Retrofit provider for an instance and passing it to the
 * BackendModule's provideSubscriptionApi. The null check sits in the static method, which get()
 * and outside callers share.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideSubscriptionApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Nothing is cached, so the Retrofit provider and the module method both run again on every
    // call.
    return provideSubscriptionApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideSubscriptionApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideSubscriptionApiFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(BackendModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, not a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(retrofit));
  }
}
