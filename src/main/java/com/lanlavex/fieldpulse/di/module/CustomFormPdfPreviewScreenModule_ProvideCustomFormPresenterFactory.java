/*
 * Supplies a CustomFormPresenter from CustomFormPdfPreviewScreenModule, built around a
 * CustomFormInteractor. Its structure matches the container screen's presenter factory, but the
 * module type differs, so the two factories cannot be swapped. get() resolves the interactor and
 * delegates to the static provideCustomFormPresenter, which calls the module and checks for null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory
    implements Factory<CustomFormPresenter> {
  private final CustomFormPdfPreviewScreenModule module;

  /**
   * Queried only inside get().
   */
  private final Provider<CustomFormInteractor> interactorProvider;

  public CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory(
      CustomFormPdfPreviewScreenModule module,
      Provider<CustomFormInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomFormPresenter get() {
    return provideCustomFormPresenter(module, interactorProvider.get());
  }

  public static CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory create(
      CustomFormPdfPreviewScreenModule module,
      Provider<CustomFormInteractor> interactorProvider) {
    return new CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory(
        module, interactorProvider);
  }

  public static CustomFormPresenter provideCustomFormPresenter(
      CustomFormPdfPreviewScreenModule module, CustomFormInteractor interactor) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomFormPresenter(interactor));
  }
}
