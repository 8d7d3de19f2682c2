/*
 * Dagger Factory that builds the comment presenter through
 * ProjectContainerScreenModule.provideCommentPresenter, resolving its CommentInteractor on each
 * get(). It keeps nothing between calls, so the one-instance-per-ScreenScope rule from the
 * module's annotation is not enforced in this class.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectContainerScreenModule_ProvideCommentPresenterFactory implements Factory<CommentContract.CommentPresenter> {
  private final ProjectContainerScreenModule module;

  private final Provider<CommentInteractor> commentInteractorProvider;

  public ProjectContainerScreenModule_ProvideCommentPresenterFactory(ProjectContainerScreenModule module, Provider<CommentInteractor> commentInteractorProvider) {
    this.module = module;
    this.commentInteractorProvider = commentInteractorProvider;
  }

  @Override
  public CommentContract.CommentPresenter get() {
    // Every call produces a new CommentPresenterImpl, since the module method constructs one each
    // time.
    return provideCommentPresenter(module, commentInteractorProvider.get());
  }

  public static ProjectContainerScreenModule_ProvideCommentPresenterFactory create(ProjectContainerScreenModule module, Provider<CommentInteractor> commentInteractorProvider) {
    return new ProjectContainerScreenModule_ProvideCommentPresenterFactory(module, commentInteractorProvider);
  }

  public static CommentContract.CommentPresenter provideCommentPresenter(ProjectContainerScreenModule instance, CommentInteractor commentInteractor) {
    // checkNotNullFromProvides throws NullPointerException on a null presenter and otherwise
    // returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentPresenter(commentInteractor));
  }
}
