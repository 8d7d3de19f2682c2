/*
 * Builds ItemsApi on demand from Retrofit obtained through a provider, delegating to the module's
 * provideItemsApi and refusing a null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.ItemsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideItemsApiFactory implements Factory<ItemsApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideItemsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemsApi get() {
    // Both the provider lookup and the module call repeat per call; nothing is stored.
    return provideItemsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideItemsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideItemsApiFactory(module, retrofitProvider);
  }

  public static ItemsApi provideItemsApi(BackendModule instance, Retrofit retrofit) {
    // Callable directly with a module and Retrofit, bypassing the provider, and applies the same
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideItemsApi(retrofit));
  }
}
