/*
 * Supplies GlobalTaskListInteractor by reading a User and a TaskApi from their providers and
 * handing them to TaskModule.provideGlobalTaskListInteractor. Nothing is cached in this class, so
 * every get() goes through the module again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor;
import com.lanlavex.fieldpulse.network.api.TaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideGlobalTaskListInteractorFactory implements Factory<GlobalTaskListInteractor> {
  private final TaskModule module;

  private final Provider<User> userProvider;

  private final Provider<TaskApi> apiProvider;

  public TaskModule_ProvideGlobalTaskListInteractorFactory(TaskModule module, Provider<User> userProvider, Provider<TaskApi> apiProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalTaskListInteractor get() {
    // The User provider is asked anew on each call, so each result uses whatever User it returns
    // at that moment.
    return provideGlobalTaskListInteractor(module, userProvider.get(), apiProvider.get());
  }

  public static TaskModule_ProvideGlobalTaskListInteractorFactory create(TaskModule module, Provider<User> userProvider, Provider<TaskApi> apiProvider) {
    return new TaskModule_ProvideGlobalTaskListInteractorFactory(module, userProvider, apiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
   * returning null.
   */
  public static GlobalTaskListInteractor provideGlobalTaskListInteractor(TaskModule instance, User user, TaskApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalTaskListInteractor(user, api));
  }
}
