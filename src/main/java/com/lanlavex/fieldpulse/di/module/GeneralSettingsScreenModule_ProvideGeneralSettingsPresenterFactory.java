/*
 * Supplies a GeneralSettingsContract.GeneralSettingsPresenter by taking a
 * GeneralSettingsInteractor from its provider and passing it to
 * GeneralSettingsScreenModule.provideGeneralSettingsPresenter. The constructor and create() store
 * only the module and provider. get() resolves the interactor each time it runs and delegates to
 * the static provideGeneralSettingsPresenter, which enforces a non-null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract;
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory implements Factory<GeneralSettingsContract.GeneralSettingsPresenter> {
  /**
   * Module instance whose provideGeneralSettingsPresenter method builds the presenter.
   */
  private final GeneralSettingsScreenModule module;

  /**
   * Queried on every get() call, so the presenter receives whatever interactor this binding yields
   * at that moment.
   */
  private final Provider<GeneralSettingsInteractor> interactorProvider;

  public GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory(
      GeneralSettingsScreenModule module,
      Provider<GeneralSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GeneralSettingsContract.GeneralSettingsPresenter get() {
    return provideGeneralSettingsPresenter(module, interactorProvider.get());
  }

  public static GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory create(
      GeneralSettingsScreenModule module,
      Provider<GeneralSettingsInteractor> interactorProvider) {
    return new GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory(module, interactorProvider);
  }

  /**
   * Lets a caller with an existing interactor skip the provider; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static GeneralSettingsContract.GeneralSettingsPresenter provideGeneralSettingsPresenter(
      GeneralSettingsScreenModule instance, GeneralSettingsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralSettingsPresenter(interactor));
  }
}
