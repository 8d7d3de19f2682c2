/*
 * Supplies a TaskListPresenter: get() resolves a TaskListInteractor through its Provider and lets
 * TaskListScreenModule.provideTaskListPresenter build the presenter, which is null-checked before
 * it is returned.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListScreenModule_ProvideTaskListPresenterFactory implements Factory<TaskListPresenter> {
    /**
     * Module whose instance method constructs the presenter; it is fixed for this factory's
     * lifetime.
     */
    private final TaskListScreenModule module;

    /**
     * Source of the interactor; it is not read until get() runs.
     */
    private final Provider<TaskListInteractor> interactorProvider;

    public TaskListScreenModule_ProvideTaskListPresenterFactory(TaskListScreenModule module,
                                                                Provider<TaskListInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public TaskListPresenter get() {
        return provideTaskListPresenter(module, interactorProvider.get());
    }

    public static TaskListScreenModule_ProvideTaskListPresenterFactory create(TaskListScreenModule module,
                                                    Provider<TaskListInteractor> interactorProvider) {
        // Only captures the arguments; no presenter or interactor exists yet.
        return new TaskListScreenModule_ProvideTaskListPresenterFactory(module, interactorProvider);
    }

    public static TaskListPresenter provideTaskListPresenter(TaskListScreenModule instance,
                                                             TaskListInteractor interactor) {
        // A null presenter from the module raises NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideTaskListPresenter(interactor));
    }
}
