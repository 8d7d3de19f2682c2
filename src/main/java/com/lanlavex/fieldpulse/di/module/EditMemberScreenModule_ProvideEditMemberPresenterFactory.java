/*
 * Supplies the edit-member presenter from the edit-member interactor and the team-list interactor.
 * get() resolves both providers on every call and passes the results, with the held
 * EditMemberScreenModule, to the static provideEditMemberPresenter. That method asks the module
 * for the presenter and refuses null. The module and providers never change after construction,
 * and no presenter is cached, so repeated get() calls each go back to the module.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMemberScreenModule_ProvideEditMemberPresenterFactory implements Factory<EditMemberContract.EditMemberPresenter> {
  private final EditMemberScreenModule module;

  private final Provider<EditMemberInteractor> interactorProvider;

  /**
   * Second dependency of the module method, always passed after the edit-member interactor.
   */
  private final Provider<TeamListInteractor> teamsInteractorProvider;

  public EditMemberScreenModule_ProvideEditMemberPresenterFactory(EditMemberScreenModule module,
      Provider<EditMemberInteractor> interactorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.teamsInteractorProvider = teamsInteractorProvider;
  }

  @Override
  public EditMemberContract.EditMemberPresenter get() {
    // The interactor provider is called before the team-list provider. If the first one throws,
    // the second is not reached.
    return provideEditMemberPresenter(module, interactorProvider.get(), teamsInteractorProvider.get());
  }

  public static EditMemberScreenModule_ProvideEditMemberPresenterFactory create(
      EditMemberScreenModule module, Provider<EditMemberInteractor> interactorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    return new EditMemberScreenModule_ProvideEditMemberPresenterFactory(module, interactorProvider, teamsInteractorProvider);
  }

  public static EditMemberContract.EditMemberPresenter provideEditMemberPresenter(EditMemberScreenModule module,
      EditMemberInteractor interactor, TeamListInteractor teamsInteractor) {
    // A null presenter from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideEditMemberPresenter(interactor, teamsInteractor));
  }
}
