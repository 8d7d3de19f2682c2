/*
 * Dagger factory for MessagesApi, named after the module method provideChatApi that it runs. Each
 * get() takes a Retrofit from the stored provider, passes it to that method, and null-checks the
 * result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.MessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideChatApiFactory implements Factory<MessagesApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideChatApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesApi get() {
    // Each call builds a new proxy, since neither this factory nor the unscoped module method
    // keeps one.
    return provideChatApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideChatApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideChatApiFactory(module, retrofitProvider);
  }

  public static MessagesApi provideChatApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(retrofit));
  }
}
