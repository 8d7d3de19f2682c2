/*
 * Lets Dagger build the info-card presenter of ProjectInfoScreenModule. Each get() pulls a
 * ProjectInteractor and then a CustomFieldsInteractor from their providers and passes both to the
 * module's provideProjectInfoPresenter. It throws if that method returns null. The static create()
 * and provideProjectInfoPresenter let callers build the factory or the presenter without going
 * through the constructor or get().
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the presenter of a project's info card.
 */
public final class ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory implements Factory<ProjectContract.ProjectPresenter> {
  /**
   * Carries the projectId the module was built with, although this presenter's binding does not
   * read it.
   */
  private final ProjectInfoScreenModule module;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<CustomFieldsInteractor> customFieldInteractorProvider;

  public ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory(ProjectInfoScreenModule module, Provider<ProjectInteractor> projectInteractorProvider, Provider<CustomFieldsInteractor> customFieldInteractorProvider) {
    this.module = module;
    this.projectInteractorProvider = projectInteractorProvider;
    this.customFieldInteractorProvider = customFieldInteractorProvider;
  }

  @Override
  public ProjectContract.ProjectPresenter get() {
    return provideProjectInfoPresenter(module, projectInteractorProvider.get(), customFieldInteractorProvider.get());
  }

  public static ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory create(ProjectInfoScreenModule module, Provider<ProjectInteractor> projectInteractorProvider, Provider<CustomFieldsInteractor> customFieldInteractorProvider) {
    return new ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory(module, projectInteractorProvider, customFieldInteractorProvider);
  }

  public static ProjectContract.ProjectPresenter provideProjectInfoPresenter(ProjectInfoScreenModule instance, ProjectInteractor projectInteractor, CustomFieldsInteractor customFieldInteractor) {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null presenter
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectInfoPresenter(projectInteractor, customFieldInteractor));
  }
}
