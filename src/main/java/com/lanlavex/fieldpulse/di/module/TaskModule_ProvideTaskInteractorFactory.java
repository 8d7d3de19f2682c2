/*
 * Supplies TaskInteractor by reading a TaskApi and a CoreDatabase from their providers and calling
 * TaskModule.provideTaskInteractor. This path is separate from the EditTaskInteractor factory,
 * even though both reach the same TaskInteractorImpl constructor.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractor;
import com.lanlavex.fieldpulse.network.api.TaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskInteractorFactory implements Factory<TaskInteractor> {
  private final TaskModule module;

  private final Provider<TaskApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  public TaskModule_ProvideTaskInteractorFactory(TaskModule module, Provider<TaskApi> apiProvider, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskInteractor get() {
    // Each call queries both providers and goes through the module, so this class itself yields a
    // new result every time.
    return provideTaskInteractor(module, apiProvider.get(), databaseProvider.get());
  }

  public static TaskModule_ProvideTaskInteractorFactory create(TaskModule module, Provider<TaskApi> apiProvider, Provider<CoreDatabase> databaseProvider) {
    return new TaskModule_ProvideTaskInteractorFactory(module, apiProvider, databaseProvider);
  }

  /**
   * A null from the module ends in NullPointerException from checkNotNullFromProvides.
   */
  public static TaskInteractor provideTaskInteractor(TaskModule instance, TaskApi api, CoreDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskInteractor(api, database));
  }
}
