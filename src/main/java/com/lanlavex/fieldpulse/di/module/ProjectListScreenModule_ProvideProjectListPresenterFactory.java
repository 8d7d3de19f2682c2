/*
 * Lets Dagger build the project-list presenter. Each get() takes a ProjectListInteractor from its
 * provider and passes it to ProjectListScreenModule.provideProjectListPresenter, which adds the
 * list type and parent bundle fixed in the module.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the presenter of a project list.
 */
public final class ProjectListScreenModule_ProvideProjectListPresenterFactory implements Factory<ProjectListContract.ProjectListPresenter> {
  /**
   * Holds the list type and parent bundle, so every presenter from this factory shows the same
   * kind of list, for example the projects of one customer.
   */
  private final ProjectListScreenModule module;

  private final Provider<ProjectListInteractor> interactorProvider;

  public ProjectListScreenModule_ProvideProjectListPresenterFactory(ProjectListScreenModule module, Provider<ProjectListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProjectListContract.ProjectListPresenter get() {
    return provideProjectListPresenter(module, interactorProvider.get());
  }

  public static ProjectListScreenModule_ProvideProjectListPresenterFactory create(ProjectListScreenModule module, Provider<ProjectListInteractor> interactorProvider) {
    return new ProjectListScreenModule_ProvideProjectListPresenterFactory(module, interactorProvider);
  }

  public static ProjectListContract.ProjectListPresenter provideProjectListPresenter(ProjectListScreenModule instance, ProjectListInteractor interactor) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectListPresenter(interactor));
  }
}
