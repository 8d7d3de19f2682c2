/*
 * Creates ProjectApi by handing the module's provideProjectApi the Retrofit its provider gives at
 * request time and rejecting a null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.ProjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideProjectApiFactory implements Factory<ProjectApi> {
  private final BackendModule module;

  /**
   * A provider, so the Retrofit lookup waits until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideProjectApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectApi get() {
    // Each call performs a fresh lookup and module call; no instance is kept.
    return provideProjectApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideProjectApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideProjectApiFactory(module, retrofitProvider);
  }

  public static ProjectApi provideProjectApi(BackendModule instance, Retrofit retrofit) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectApi(retrofit));
  }
}
