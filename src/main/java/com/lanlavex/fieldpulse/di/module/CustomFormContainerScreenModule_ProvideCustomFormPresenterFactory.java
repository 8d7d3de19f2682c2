/*
 * Supplies a CustomFormPresenter that CustomFormContainerScreenModule builds around a
 * CustomFormInteractor. get() resolves the interactor from its provider and passes it to the
 * static provideCustomFormPresenter, which calls the module and enforces a non-null result. Other
 * screen modules provide the same presenter type through their own factories, so which module
 * builds it depends on which factory the graph wires in.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory
    implements Factory<CustomFormPresenter> {
  private final CustomFormContainerScreenModule module;

  /**
   * Looked up on each get() call, so the presenter receives whichever interactor the provider
   * yields at that moment.
   */
  private final Provider<CustomFormInteractor> interactorProvider;

  public CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory(
      CustomFormContainerScreenModule module,
      Provider<CustomFormInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomFormPresenter get() {
    return provideCustomFormPresenter(module, interactorProvider.get());
  }

  public static CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory create(
      CustomFormContainerScreenModule module,
      Provider<CustomFormInteractor> interactorProvider) {
    return new CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory(
        module, interactorProvider);
  }

  public static CustomFormPresenter provideCustomFormPresenter(
      CustomFormContainerScreenModule module, CustomFormInteractor interactor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomFormPresenter(interactor));
  }
}
