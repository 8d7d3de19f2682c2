/*
 * Builds an EditMemberPresenter from an EditMemberInteractor and a TeamListInteractor, each taken
 * from its own provider and passed to NotificationSettingsScreenModule.provideEditMemberPresenter.
 * The module and both providers are set once at construction, and get() resolves both interactors
 * anew on each call. The static method lets callers supply the interactors directly.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract.EditMemberPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory implements Factory<EditMemberPresenter> {
  private final NotificationSettingsScreenModule module;

  private final Provider<EditMemberInteractor> interactorProvider;

  private final Provider<TeamListInteractor> teamsInteractorProvider;

  public NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory(
      NotificationSettingsScreenModule module,
      Provider<EditMemberInteractor> interactorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.teamsInteractorProvider = teamsInteractorProvider;
  }

  @Override
  public EditMemberPresenter get() {
    // The edit-member interactor is requested before the team list interactor. If the first
    // provider throws, the second is never called.
    return provideEditMemberPresenter(module, interactorProvider.get(), teamsInteractorProvider.get());
  }

  public static NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory create(
      NotificationSettingsScreenModule module,
      Provider<EditMemberInteractor> interactorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    return new NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory(module, interactorProvider, teamsInteractorProvider);
  }

  public static EditMemberPresenter provideEditMemberPresenter(
      NotificationSettingsScreenModule instance, EditMemberInteractor interactor,
      TeamListInteractor teamsInteractor) {
    // Argument order must match the module method. A null presenter triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditMemberPresenter(interactor, teamsInteractor));
  }
}
