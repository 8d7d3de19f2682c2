/*
 * Supplies a TeamContract.TeamPresenter from a TeamInteractor and a UserListInteractor, both taken
 * from providers and passed to EditTeamScreenModule.provideEditTeamPresenter. The constructor and
 * create() store the module and providers without resolving anything. get() resolves them lazily
 * and delegates to the static provideEditTeamPresenter, which enforces a non-null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTeamScreenModule_ProvideEditTeamPresenterFactory implements Factory<TeamContract.TeamPresenter> {
  /**
   * Module instance that owns provideEditTeamPresenter; kept so every get() call builds through
   * the same module.
   */
  private final EditTeamScreenModule module;

  private final Provider<TeamInteractor> interactorProvider;

  private final Provider<UserListInteractor> usersInteractorProvider;

  public EditTeamScreenModule_ProvideEditTeamPresenterFactory(EditTeamScreenModule module,
      Provider<TeamInteractor> interactorProvider,
      Provider<UserListInteractor> usersInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public TeamContract.TeamPresenter get() {
    return provideEditTeamPresenter(module, interactorProvider.get(), usersInteractorProvider.get());
  }

  public static EditTeamScreenModule_ProvideEditTeamPresenterFactory create(
      EditTeamScreenModule module, Provider<TeamInteractor> interactorProvider,
      Provider<UserListInteractor> usersInteractorProvider) {
    return new EditTeamScreenModule_ProvideEditTeamPresenterFactory(module, interactorProvider, usersInteractorProvider);
  }

  /**
   * Static entry that needs no providers; throws NullPointerException through
   * checkNotNullFromProvides when the module yields null.
   */
  public static TeamContract.TeamPresenter provideEditTeamPresenter(EditTeamScreenModule instance,
      TeamInteractor teamInteractor, UserListInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditTeamPresenter(teamInteractor, usersInteractor));
  }
}
