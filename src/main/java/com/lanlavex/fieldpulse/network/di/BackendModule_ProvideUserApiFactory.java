/*
 * Builds a UserApi by handing a Retrofit from the provider to the BackendModule's provideUserApi.
 * The static provideUserApi holds the null check and serves both get() and outside callers.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideUserApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // A fresh Retrofit lookup and module call happen on every call, with nothing cached here.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideUserApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(BackendModule instance, Retrofit retrofit) {
    // Turns a null module result into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
