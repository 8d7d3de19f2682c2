/*
 * Supplies the TeamDetailsPresenter by reading a TeamDetailsInteractor and a UserListInteractor
 * from their providers and passing them to TeamDetailsScreenModule.provideTeamDetailsPresenter.
 * The class keeps only the module and the two providers. Each get() builds anew through the
 * module, while any ScreenScope reuse happens outside this class.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory implements Factory<TeamDetailsContract.TeamDetailsPresenter> {
  /**
   * The module instance whose method builds the presenter, fixed at construction.
   */
  private final TeamDetailsScreenModule module;

  /**
   * Queried on every get(), so the interactor used is whatever this provider returns at that
   * moment.
   */
  private final Provider<TeamDetailsInteractor> teamDetailsInteractorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  public TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory(TeamDetailsScreenModule module, Provider<TeamDetailsInteractor> teamDetailsInteractorProvider, Provider<UserListInteractor> userListInteractorProvider) {
    this.module = module;
    this.teamDetailsInteractorProvider = teamDetailsInteractorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
  }

  @Override
  public TeamDetailsContract.TeamDetailsPresenter get() {
    // The teamDetailsInteractor is read before the userListInteractor, matching the module
    // method's parameter order.
    return provideTeamDetailsPresenter(module, teamDetailsInteractorProvider.get(), userListInteractorProvider.get());
  }

  /**
   * Static creation path taking the same three arguments as the constructor.
   */
  public static TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory create(TeamDetailsScreenModule module, Provider<TeamDetailsInteractor> teamDetailsInteractorProvider, Provider<UserListInteractor> userListInteractorProvider) {
    return new TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory(module, teamDetailsInteractorProvider, userListInteractorProvider);
  }

  /**
   * A null from the module becomes NullPointerException in checkNotNullFromProvides rather than a
   * null presenter.
   */
  public static TeamDetailsContract.TeamDetailsPresenter provideTeamDetailsPresenter(TeamDetailsScreenModule instance, TeamDetailsInteractor teamDetailsInteractor, UserListInteractor userListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamDetailsPresenter(teamDetailsInteractor, userListInteractor));
  }
}
