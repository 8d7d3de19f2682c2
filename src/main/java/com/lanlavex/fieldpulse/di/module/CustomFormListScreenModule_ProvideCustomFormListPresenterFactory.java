/*
 * Creates a CustomFormListContract.CustomFormListPresenter through CustomFormListScreenModule and
 * gives it a CustomFormInteractor. get() pulls the interactor from its provider and passes it to
 * the static provideCustomFormListPresenter, which calls the module and rejects null. The static
 * method can be called on its own when an interactor is already available.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormListScreenModule_ProvideCustomFormListPresenterFactory
    implements Factory<CustomFormListContract.CustomFormListPresenter> {
  private final CustomFormListScreenModule module;

  /**
   * Resolved on each get() call rather than stored as an instance.
   */
  private final Provider<CustomFormInteractor> interactorProvider;

  public CustomFormListScreenModule_ProvideCustomFormListPresenterFactory(
      CustomFormListScreenModule module,
      Provider<CustomFormInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomFormListContract.CustomFormListPresenter get() {
    // Returns whatever the module returns for this interactor; this factory does no caching.
    return provideCustomFormListPresenter(module, interactorProvider.get());
  }

  public static CustomFormListScreenModule_ProvideCustomFormListPresenterFactory create(
      CustomFormListScreenModule module,
      Provider<CustomFormInteractor> interactorProvider) {
    return new CustomFormListScreenModule_ProvideCustomFormListPresenterFactory(
        module, interactorProvider);
  }

  public static CustomFormListContract.CustomFormListPresenter provideCustomFormListPresenter(
      CustomFormListScreenModule module, CustomFormInteractor interactor) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideCustomFormListPresenter(interactor));
  }
}
