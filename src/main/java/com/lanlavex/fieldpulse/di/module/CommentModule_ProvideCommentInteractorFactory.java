/*
 * Backs the comment interactor binding. It stores the module and a CommentApi provider, and each
 * get() resolves the API and lets the module build the interactor.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;
import com.lanlavex.fieldpulse.network.api.CommentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentInteractorFactory implements Factory<CommentInteractor> {
  private final CommentModule module;

  private final Provider<CommentApi> apiProvider;

  public CommentModule_ProvideCommentInteractorFactory(CommentModule module, Provider<CommentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is cached in this class, so every call builds a new CommentInteractorImpl.
   */
  @Override
  public CommentInteractor get() {
    return provideCommentInteractor(module, apiProvider.get());
  }

  public static CommentModule_ProvideCommentInteractorFactory create(CommentModule module, Provider<CommentApi> apiProvider) {
    return new CommentModule_ProvideCommentInteractorFactory(module, apiProvider);
  }

  /**
   * Used by get() and by direct callers alike. A null from the module throws.
   */
  public static CommentInteractor provideCommentInteractor(CommentModule instance, CommentApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentInteractor(api));
  }
}
