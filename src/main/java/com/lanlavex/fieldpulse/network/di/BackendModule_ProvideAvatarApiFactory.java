/*
 * Dagger factory for AvatarApi. Its get() takes a value from the Retrofit provider and passes it,
 * with the stored module, to provideAvatarApi, which null-checks the proxy that
 * BackendModule.provideAvatarApi builds. The static create and provideAvatarApi methods let a
 * component build the factory or run the provision directly.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.AvatarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideAvatarApiFactory implements Factory<AvatarApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideAvatarApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvatarApi get() {
    // The provider is asked on every call, so each AvatarApi is built on whatever client the
    // provider hands out at that moment.
    return provideAvatarApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideAvatarApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideAvatarApiFactory(module, retrofitProvider);
  }

  public static AvatarApi provideAvatarApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarApi(retrofit));
  }
}
