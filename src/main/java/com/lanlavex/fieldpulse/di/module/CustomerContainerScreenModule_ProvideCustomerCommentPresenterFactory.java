/*
 * Builds the comment presenter of the customer container screen. On each call, get() takes a
 * CommentInteractor from its provider and passes it through the static helper to the module, which
 * wraps it in CommentPresenterImpl. A null from the module would throw NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory implements Factory<CommentContract.CommentPresenter> {
  private final CustomerContainerScreenModule module;

  /**
   * This provider is read once per get(), so the factory never holds an interactor itself.
   */
  private final Provider<CommentInteractor> interactorProvider;

  public CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory(CustomerContainerScreenModule module,
      Provider<CommentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommentContract.CommentPresenter get() {
    // Every call creates a new presenter, because the module constructs one each time.
    return provideCustomerCommentPresenter(module, interactorProvider.get());
  }

  public static CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory create(CustomerContainerScreenModule module,
      Provider<CommentInteractor> interactorProvider) {
    return new CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory(module, interactorProvider);
  }

  public static CommentContract.CommentPresenter provideCustomerCommentPresenter(CustomerContainerScreenModule instance, CommentInteractor interactor) {
    // The method is static, so callers that already have a module and an interactor can skip the
    // factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCommentPresenter(interactor));
  }
}
