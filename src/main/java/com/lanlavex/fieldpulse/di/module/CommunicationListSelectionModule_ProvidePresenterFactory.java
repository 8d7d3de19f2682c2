/*
 * Backs the filled communication presenter binding. It keeps the module and an interactor
 * provider, and on each get() it resolves the interactor and asks the module for a presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunicationListSelectionModule_ProvidePresenterFactory implements Factory<FilledCommunicationContract.FilledCommunicationPresenter> {
  private final CommunicationListSelectionModule module;

  private final Provider<CommunicationTemplateInteractor> interactorProvider;

  public CommunicationListSelectionModule_ProvidePresenterFactory(
      CommunicationListSelectionModule module,
      Provider<CommunicationTemplateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The module method is unscoped, so this result is used as it is: two injections of the
   * presenter get two distinct objects.
   */
  @Override
  public FilledCommunicationContract.FilledCommunicationPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static CommunicationListSelectionModule_ProvidePresenterFactory create(
      CommunicationListSelectionModule module,
      Provider<CommunicationTemplateInteractor> interactorProvider) {
    return new CommunicationListSelectionModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * Static helper that get() also uses. It rejects a null return from the module with an exception
   * rather than passing it on.
   */
  public static FilledCommunicationContract.FilledCommunicationPresenter providePresenter(
      CommunicationListSelectionModule instance, CommunicationTemplateInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
