/*
 * Supplies a TaskApi by resolving a Retrofit from the provider and passing it to the
 * BackendModule's provideTaskApi. The static provideTaskApi does the null check and is shared by
 * get() and outside callers.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.TaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideTaskApiFactory implements Factory<TaskApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideTaskApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskApi get() {
    // No instance is kept between calls: each get() asks the provider for a Retrofit and the
    // module for a TaskApi.
    return provideTaskApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideTaskApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideTaskApiFactory(module, retrofitProvider);
  }

  public static TaskApi provideTaskApi(BackendModule instance, Retrofit retrofit) {
    // A null from provideTaskApi makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskApi(retrofit));
  }
}
