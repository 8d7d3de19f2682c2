/*
 * Supplies CommentContract.CommentPresenter for the job container screen. get resolves a
 * CommentInteractor from its provider and passes it, through a static proxy, to
 * JobContainerScreenModule's provider method. The proxy raises an error if that method returns
 * null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobContainerScreenModule_ProvideCommentPresenterFactory implements Factory<CommentContract.CommentPresenter> {
  private final JobContainerScreenModule module;

  /**
   * Interactor provider, queried on each get.
   */
  private final Provider<CommentInteractor> interactorProvider;

  public JobContainerScreenModule_ProvideCommentPresenterFactory(
      JobContainerScreenModule module, Provider<CommentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommentContract.CommentPresenter get() {
    // Performs no caching here, so each get calls the module method and the interactor provider
    // afresh.
    return provideCommentPresenter(module, interactorProvider.get());
  }

  public static JobContainerScreenModule_ProvideCommentPresenterFactory create(JobContainerScreenModule module,
      Provider<CommentInteractor> interactorProvider) {
    return new JobContainerScreenModule_ProvideCommentPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link JobContainerScreenModule#provideCommentPresenter(CommentInteractor)}. */
  public static CommentContract.CommentPresenter provideCommentPresenter(JobContainerScreenModule instance,
      CommentInteractor interactor) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommentPresenter(interactor));
  }
}
