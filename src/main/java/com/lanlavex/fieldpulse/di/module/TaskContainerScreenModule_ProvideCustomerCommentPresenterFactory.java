/*
 * Supplies CommentContract.CommentPresenter through
 * TaskContainerScreenModule.provideCustomerCommentPresenter, feeding it a CommentInteractor pulled
 * from the Provider. The instance get() and the static helper end in the same non-null check, so
 * both entry points behave alike.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory
        implements Factory<CommentContract.CommentPresenter> {
    private final TaskContainerScreenModule module;

    /**
     * Provider of the CommentInteractor; each get() asks it again.
     */
    private final Provider<CommentInteractor> interactorProvider;

    public TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory(
            TaskContainerScreenModule module,
            Provider<CommentInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CommentContract.CommentPresenter get() {
        // The module method is chosen by name, provideCustomerCommentPresenter, even though the
        // declared return type is the general CommentPresenter.
        return provideCustomerCommentPresenter(module, interactorProvider.get());
    }

    public static TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory create(TaskContainerScreenModule module,
                                                                   Provider<CommentInteractor> interactorProvider) {
        // Creation resolves nothing; both references are kept as given.
        return new TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory(module, interactorProvider);
    }

    public static CommentContract.CommentPresenter provideCustomerCommentPresenter(TaskContainerScreenModule instance,
                                                                                   CommentInteractor interactor) {
        // Throws NullPointerException on a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerCommentPresenter(interactor));
    }
}
