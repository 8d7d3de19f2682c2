/*
 * Lets Dagger build the team-picker presenter of SelectTeamScreenModule. Each get() pulls the
 * current User, a TeamListInteractor and a UserListInteractor from their providers, in that order,
 * and passes them to provideSelectTeamPresenter. The component around this factory applies the
 * screen scope of the module method. get() itself builds a new presenter on every call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the presenter of the team picker.
 */
public final class SelectTeamScreenModule_ProvideSelectTeamPresenterFactory implements Factory<TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>> {
  /**
   * SelectTeamScreenModule has no fields, so the module instance decides nothing but which object
   * the provide method is called on.
   */
  private final SelectTeamScreenModule module;

  private final Provider<User> userProvider;

  private final Provider<TeamListInteractor> teamListInteractorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  public SelectTeamScreenModule_ProvideSelectTeamPresenterFactory(SelectTeamScreenModule module, Provider<User> userProvider, Provider<TeamListInteractor> teamListInteractorProvider, Provider<UserListInteractor> userListInteractorProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.teamListInteractorProvider = teamListInteractorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
  }

  @Override
  public TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView> get() {
    // A provider that throws stops the build here, before the module method runs, and no presenter
    // is made.
    return provideSelectTeamPresenter(module, userProvider.get(), teamListInteractorProvider.get(), userListInteractorProvider.get());
  }

  public static SelectTeamScreenModule_ProvideSelectTeamPresenterFactory create(SelectTeamScreenModule module, Provider<User> userProvider, Provider<TeamListInteractor> teamListInteractorProvider, Provider<UserListInteractor> userListInteractorProvider) {
    return new SelectTeamScreenModule_ProvideSelectTeamPresenterFactory(module, userProvider, teamListInteractorProvider, userListInteractorProvider);
  }

  public static TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView> provideSelectTeamPresenter(SelectTeamScreenModule instance, User user, TeamListInteractor teamListInteractor, UserListInteractor userListInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectTeamPresenter(user, teamListInteractor, userListInteractor));
  }
}
