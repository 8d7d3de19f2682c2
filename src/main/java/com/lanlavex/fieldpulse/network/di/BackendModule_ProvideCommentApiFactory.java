/*
 * Dagger factory for CommentApi that combines the stored BackendModule with a Retrofit pulled from
 * its provider on each get(). It hands back the checked result of provideCommentApi.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CommentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCommentApiFactory implements Factory<CommentApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCommentApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentApi get() {
    return provideCommentApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCommentApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCommentApiFactory(module, retrofitProvider);
  }

  /**
   * A static entry point that needs no factory instance. It runs the same provision as get(), and
   * a null result from the module throws here.
   */
  public static CommentApi provideCommentApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentApi(retrofit));
  }
}
