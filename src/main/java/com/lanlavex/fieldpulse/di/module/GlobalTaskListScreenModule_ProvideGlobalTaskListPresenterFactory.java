/*
 * Lets Dagger obtain the subtask-list presenter. The factory holds the module and an interactor
 * provider, and each get() asks that provider for an interactor, then passes it with the module to
 * the module's provider method. The factory itself caches nothing, and the static method builds a
 * presenter without needing a factory instance.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the presenter of a drawer subtask list.
 */
public final class GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory implements Factory<GlobalTaskListContract.TaskListPresenter> {
  private final GlobalTaskListScreenModule module;

  private final Provider<GlobalTaskListInteractor> interactorProvider;

  public GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory(GlobalTaskListScreenModule module, Provider<GlobalTaskListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GlobalTaskListContract.TaskListPresenter get() {
    return provideGlobalTaskListPresenter(module, interactorProvider.get());
  }

  public static GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory create(GlobalTaskListScreenModule module, Provider<GlobalTaskListInteractor> interactorProvider) {
    return new GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory(module, interactorProvider);
  }

  public static GlobalTaskListContract.TaskListPresenter provideGlobalTaskListPresenter(GlobalTaskListScreenModule instance, GlobalTaskListInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalTaskListPresenter(interactor));
  }
}
