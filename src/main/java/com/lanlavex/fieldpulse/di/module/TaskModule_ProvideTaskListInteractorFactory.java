/*
 * Supplies TaskListInteractor by reading a TaskApi and a ConnectivityManager from their providers
 * and passing them to TaskModule.provideTaskListInteractor. The module and providers are fixed at
 * construction, and no result is kept between calls.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor;
import com.lanlavex.fieldpulse.network.api.TaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskListInteractorFactory implements Factory<TaskListInteractor> {
  private final TaskModule module;

  private final Provider<TaskApi> apiProvider;

  /**
   * This is the project's own ConnectivityManager type from core.util, not the Android system
   * service.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TaskModule_ProvideTaskListInteractorFactory(TaskModule module, Provider<TaskApi> apiProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TaskListInteractor get() {
    // The api is read before connectivityManager, matching the module method's parameter order.
    return provideTaskListInteractor(module, apiProvider.get(), connectivityManagerProvider.get());
  }

  public static TaskModule_ProvideTaskListInteractorFactory create(TaskModule module, Provider<TaskApi> apiProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TaskModule_ProvideTaskListInteractorFactory(module, apiProvider, connectivityManagerProvider);
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static TaskListInteractor provideTaskListInteractor(TaskModule instance, TaskApi api, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListInteractor(api, connectivityManager));
  }
}
