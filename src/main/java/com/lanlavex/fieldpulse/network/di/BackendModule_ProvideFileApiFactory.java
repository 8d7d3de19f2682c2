/*
 * Builds FileApi from Retrofit obtained through a provider, letting the module's provideFileApi do
 * the construction and rejecting a null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.FileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideFileApiFactory implements Factory<FileApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideFileApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    // No memoization: two get() calls mean two provider lookups and two module calls.
    return provideFileApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideFileApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideFileApiFactory(module, retrofitProvider);
  }

  public static FileApi provideFileApi(BackendModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides returns its argument as is when non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideFileApi(retrofit));
  }
}
