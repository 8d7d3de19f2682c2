/*
 * Creates a TagsApi by asking the Retrofit provider for an instance and passing it to the
 * BackendModule's provideTagApi. The static provideTagApi holds the null check and can also be
 * called directly with a module and Retrofit.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.TagsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideTagApiFactory implements Factory<TagsApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideTagApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagsApi get() {
    // Each call fetches the Retrofit anew and calls the module again, with no caching in this
    // class.
    return provideTagApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideTagApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideTagApiFactory(module, retrofitProvider);
  }

  public static TagsApi provideTagApi(BackendModule instance, Retrofit retrofit) {
    // A null TagsApi from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagApi(retrofit));
  }
}
