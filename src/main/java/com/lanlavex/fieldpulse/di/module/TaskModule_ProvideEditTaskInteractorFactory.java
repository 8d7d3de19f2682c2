/*
 * Supplies EditTaskInteractor by reading a TaskApi and a CoreDatabase from their providers and
 * passing them to TaskModule.provideEditTaskInteractor. The class stores only the module and the
 * two providers and caches nothing, so each get() builds through the module again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor;
import com.lanlavex.fieldpulse.network.api.TaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideEditTaskInteractorFactory implements Factory<EditTaskInteractor> {
  private final TaskModule module;

  private final Provider<TaskApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  public TaskModule_ProvideEditTaskInteractorFactory(TaskModule module, Provider<TaskApi> apiProvider, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EditTaskInteractor get() {
    // Both providers are queried on every call, in the module's parameter order: api first, then
    // database.
    return provideEditTaskInteractor(module, apiProvider.get(), databaseProvider.get());
  }

  public static TaskModule_ProvideEditTaskInteractorFactory create(TaskModule module, Provider<TaskApi> apiProvider, Provider<CoreDatabase> databaseProvider) {
    return new TaskModule_ProvideEditTaskInteractorFactory(module, apiProvider, databaseProvider);
  }

  /**
   * Callable without a factory instance when the arguments are already in hand.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static EditTaskInteractor provideEditTaskInteractor(TaskModule instance, TaskApi api, CoreDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditTaskInteractor(api, database));
  }
}
