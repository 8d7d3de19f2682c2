/*
 * Turns a ProjectContainerScreenModule and a source of ProjectInteractor instances into a Dagger
 * Factory for ProjectContract.ProjectPresenter. On every get() it asks the interactor provider for
 * an instance, hands it to the module's provideProjectPresenter, and rejects a null result with a
 * NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectContainerScreenModule_ProvideProjectPresenterFactory implements Factory<ProjectContract.ProjectPresenter> {
  /**
   * Module instance whose provideProjectPresenter builds the presenter; it is kept so that get()
   * can call it again on later requests.
   */
  private final ProjectContainerScreenModule module;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  public ProjectContainerScreenModule_ProvideProjectPresenterFactory(ProjectContainerScreenModule module, Provider<ProjectInteractor> projectInteractorProvider) {
    this.module = module;
    this.projectInteractorProvider = projectInteractorProvider;
  }

  @Override
  public ProjectContract.ProjectPresenter get() {
    // A new interactor is requested on each call, and whether it is the same object each time
    // depends on that provider's scope.
    return provideProjectPresenter(module, projectInteractorProvider.get());
  }

  public static ProjectContainerScreenModule_ProvideProjectPresenterFactory create(ProjectContainerScreenModule module, Provider<ProjectInteractor> projectInteractorProvider) {
    return new ProjectContainerScreenModule_ProvideProjectPresenterFactory(module, projectInteractorProvider);
  }

  public static ProjectContract.ProjectPresenter provideProjectPresenter(ProjectContainerScreenModule instance, ProjectInteractor projectInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectPresenter(projectInteractor));
  }
}
