/*
 * Provides an UpdatesPresenter that CustomFormInfoScreenModule builds from an UpdatesInteractor.
 * get() resolves the interactor and passes it to the static provideUpdatesPresenter, which
 * delegates to the module and refuses a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory
    implements Factory<UpdatesPresenter> {
  private final CustomFormInfoScreenModule module;

  /**
   * Provider for the interactor, resolved only when get() runs.
   */
  private final Provider<UpdatesInteractor> interactorProvider;

  public CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory(
      CustomFormInfoScreenModule module,
      Provider<UpdatesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatesPresenter get() {
    return provideUpdatesPresenter(module, interactorProvider.get());
  }

  /**
   * Takes the same arguments as the constructor; creating the factory does not call the module.
   */
  public static CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory create(
      CustomFormInfoScreenModule module,
      Provider<UpdatesInteractor> interactorProvider) {
    return new CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory(module, interactorProvider);
  }

  public static UpdatesPresenter provideUpdatesPresenter(
      CustomFormInfoScreenModule module, UpdatesInteractor interactor) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdatesPresenter(interactor));
  }
}
