/*
 * Yields a TagsApi2 by handing a Retrofit from the provider to the BackendModule's
 * provideTags2Api. Both get() and outside callers reach the module through the static
 * provideTags2Api, which applies the null check.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.TagsApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideTags2ApiFactory implements Factory<TagsApi2> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideTags2ApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagsApi2 get() {
    // The Retrofit lookup happens on every call, so any scoping of the Retrofit instance is up to
    // the provider passed in.
    return provideTags2Api(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideTags2ApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideTags2ApiFactory(module, retrofitProvider);
  }

  public static TagsApi2 provideTags2Api(BackendModule instance, Retrofit retrofit) {
    // Throws a NullPointerException rather than returning a null TagsApi2.
    return Preconditions.checkNotNullFromProvides(instance.provideTags2Api(retrofit));
  }
}
