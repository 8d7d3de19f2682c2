/*
 * Supplies the customer comment presenter to Dagger. get() takes a CommentInteractor from its
 * provider and passes it to InvoiceContainerScreenModule.provideCustomerCommentPresenter, then
 * rejects a null result. The static create() and provideCustomerCommentPresenter let a component
 * build the factory, or call the module method, without keeping its own instance.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory implements Factory<CommentContract.CommentPresenter> {
  private final InvoiceContainerScreenModule module;

  private final Provider<CommentInteractor> interactorProvider;

  public InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory(InvoiceContainerScreenModule module, Provider<CommentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommentContract.CommentPresenter get() {
    // The factory caches nothing, so every get() asks the provider for an interactor and calls the
    // module method again. Any reuse of one presenter comes from how the component wraps this
    // factory.
    return provideCustomerCommentPresenter(module, interactorProvider.get());
  }

  public static InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory create(InvoiceContainerScreenModule module, Provider<CommentInteractor> interactorProvider) {
    return new InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory(module, interactorProvider);
  }

  public static CommentContract.CommentPresenter provideCustomerCommentPresenter(InvoiceContainerScreenModule instance, CommentInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCommentPresenter(interactor));
  }
}
