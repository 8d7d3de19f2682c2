/*
 * Supplies an EditProjectPresenter to Dagger by taking a ProjectInteractor and a
 * CustomFieldsInteractor from their providers and passing both to
 * EditProjectScreenModule.provideProjectPresenter. The constructor and create() only store the
 * module and the two providers. get() resolves the providers each time it is called and routes the
 * result through the static provideProjectPresenter, which adds the non-null check.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProjectScreenModule_ProvideProjectPresenterFactory implements Factory<ProjectContract.EditProjectPresenter> {
  /**
   * Module instance whose provideProjectPresenter method builds the presenter; the factory itself
   * holds no other state.
   */
  private final EditProjectScreenModule module;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<CustomFieldsInteractor> customFieldInteractorProvider;

  public EditProjectScreenModule_ProvideProjectPresenterFactory(EditProjectScreenModule module, Provider<ProjectInteractor> projectInteractorProvider, Provider<CustomFieldsInteractor> customFieldInteractorProvider) {
    this.module = module;
    this.projectInteractorProvider = projectInteractorProvider;
    this.customFieldInteractorProvider = customFieldInteractorProvider;
  }

  @Override
  public ProjectContract.EditProjectPresenter get() {
    return provideProjectPresenter(module, projectInteractorProvider.get(), customFieldInteractorProvider.get());
  }

  public static EditProjectScreenModule_ProvideProjectPresenterFactory create(EditProjectScreenModule module, Provider<ProjectInteractor> projectInteractorProvider, Provider<CustomFieldsInteractor> customFieldInteractorProvider) {
    return new EditProjectScreenModule_ProvideProjectPresenterFactory(module, projectInteractorProvider, customFieldInteractorProvider);
  }

  /**
   * Static so a caller that already holds both interactors can skip the providers;
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static ProjectContract.EditProjectPresenter provideProjectPresenter(EditProjectScreenModule instance, ProjectInteractor projectInteractor, CustomFieldsInteractor customFieldInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectPresenter(projectInteractor, customFieldInteractor));
  }
}
