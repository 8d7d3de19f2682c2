/*
 * Creates an UpdatesPresenter for the task info screen by resolving an UpdatesInteractor and
 * calling TaskInfoScreenModule.provideUpdatesPresenter, the same module that also serves the task
 * presenter factory.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskInfoScreenModule_ProvideUpdatesPresenterFactory
        implements Factory<UpdatesPresenter> {
    private final TaskInfoScreenModule module;

    /**
     * Queried once per get(); whether presenters share an interactor depends on that provider.
     */
    private final Provider<UpdatesInteractor> interactorProvider;

    public TaskInfoScreenModule_ProvideUpdatesPresenterFactory(
            TaskInfoScreenModule module,
            Provider<UpdatesInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public UpdatesPresenter get() {
        // There is no memoization here, so each call rebuilds through the module.
        return provideUpdatesPresenter(module, interactorProvider.get());
    }

    public static TaskInfoScreenModule_ProvideUpdatesPresenterFactory create(TaskInfoScreenModule module,
                                                   Provider<UpdatesInteractor> interactorProvider) {
        return new TaskInfoScreenModule_ProvideUpdatesPresenterFactory(module, interactorProvider);
    }

    public static UpdatesPresenter provideUpdatesPresenter(TaskInfoScreenModule instance,
                                                           UpdatesInteractor interactor) {
        // Passes the module's result through only when it is non-null; otherwise it throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdatesPresenter(interactor));
    }
}
