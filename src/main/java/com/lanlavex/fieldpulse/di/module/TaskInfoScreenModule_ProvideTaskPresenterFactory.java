/*
 * Builds TaskContract.TaskPresenter from two dependencies, a TaskInteractor and a
 * UserListInteractor, each resolved from its own Provider and passed to
 * TaskInfoScreenModule.provideTaskPresenter in that order. The resulting presenter must be
 * non-null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskInfoScreenModule_ProvideTaskPresenterFactory
        implements Factory<TaskContract.TaskPresenter> {
    private final TaskInfoScreenModule module;

    /**
     * Source of the first argument; it is paired with the user-list provider below, and the two
     * must stay in the same order as the module method's parameters.
     */
    private final Provider<TaskInteractor> interactorProvider;
    private final Provider<UserListInteractor> userListInteractorProvider;

    public TaskInfoScreenModule_ProvideTaskPresenterFactory(
            TaskInfoScreenModule module,
            Provider<TaskInteractor> interactorProvider,
            Provider<UserListInteractor> userListInteractorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.userListInteractorProvider = userListInteractorProvider;
    }

    @Override
    public TaskContract.TaskPresenter get() {
        // The interactor is resolved first, then the user-list interactor; if either provider
        // throws, no presenter is built.
        return provideTaskPresenter(module,
                interactorProvider.get(),
                userListInteractorProvider.get());
    }

    public static TaskInfoScreenModule_ProvideTaskPresenterFactory create(
            TaskInfoScreenModule module,
            Provider<TaskInteractor> interactorProvider,
            Provider<UserListInteractor> userListInteractorProvider) {
        // Argument order here matches the constructor; swapping the two providers would not
        // compile, because their types differ.
        return new TaskInfoScreenModule_ProvideTaskPresenterFactory(
                module, interactorProvider, userListInteractorProvider);
    }

    public static TaskContract.TaskPresenter provideTaskPresenter(
            TaskInfoScreenModule instance, TaskInteractor interactor,
            UserListInteractor userListInteractor) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideTaskPresenter(interactor, userListInteractor));
    }
}
