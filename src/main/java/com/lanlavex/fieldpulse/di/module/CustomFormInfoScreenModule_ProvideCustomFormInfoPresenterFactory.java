/*
 * Supplies a CustomFormPresenter for the info screen by calling provideCustomFormInfoPresenter on
 * CustomFormInfoScreenModule with a CustomFormInteractor. It returns the same CustomFormPresenter
 * type as the container and PDF preview factories, but the module method it calls is the info
 * screen's own. get() resolves the interactor lazily, and the static method performs the module
 * call and the null check.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory
    implements Factory<CustomFormPresenter> {
  private final CustomFormInfoScreenModule module;

  /**
   * Queried once per get(); nothing is fetched at construction.
   */
  private final Provider<CustomFormInteractor> customFormInteractorProvider;

  public CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory(
      CustomFormInfoScreenModule module,
      Provider<CustomFormInteractor> customFormInteractorProvider) {
    this.module = module;
    this.customFormInteractorProvider = customFormInteractorProvider;
  }

  @Override
  public CustomFormPresenter get() {
    return provideCustomFormInfoPresenter(module, customFormInteractorProvider.get());
  }

  public static CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory create(
      CustomFormInfoScreenModule module,
      Provider<CustomFormInteractor> customFormInteractorProvider) {
    return new CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory(
        module, customFormInteractorProvider);
  }

  public static CustomFormPresenter provideCustomFormInfoPresenter(
      CustomFormInfoScreenModule module, CustomFormInteractor customFormInteractor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomFormInfoPresenter(customFormInteractor));
  }
}
