/*
 * Lets Dagger build the ProjectListInteractor of ProjectModule. get() pulls the current User, a
 * ProjectApi and a ConnectivityManager from their providers and passes them to
 * provideProjectListInteractor, which wraps them in ProjectListInteractorImpl. The result must not
 * be null, and Dagger's check throws a NullPointerException otherwise.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor;
import com.lanlavex.fieldpulse.network.api.ProjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectListInteractorFactory implements Factory<ProjectListInteractor> {
  private final ProjectModule module;

  /**
   * The User is taken from its provider on each get(), so a factory created earlier still receives
   * whatever User that provider returns at call time.
   */
  private final Provider<User> userProvider;

  private final Provider<ProjectApi> apiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ProjectModule_ProvideProjectListInteractorFactory(ProjectModule module, Provider<User> userProvider, Provider<ProjectApi> apiProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ProjectListInteractor get() {
    return provideProjectListInteractor(module, userProvider.get(), apiProvider.get(), connectivityManagerProvider.get());
  }

  public static ProjectModule_ProvideProjectListInteractorFactory create(ProjectModule module, Provider<User> userProvider, Provider<ProjectApi> apiProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ProjectModule_ProvideProjectListInteractorFactory(module, userProvider, apiProvider, connectivityManagerProvider);
  }

  /**
   * Can be called directly with ready objects, skipping the providers. The module instance is
   * still needed because provideProjectListInteractor is an instance method of ProjectModule.
   */
  public static ProjectListInteractor provideProjectListInteractor(ProjectModule instance, User user, ProjectApi api, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectListInteractor(user, api, connectivityManager));
  }
}
