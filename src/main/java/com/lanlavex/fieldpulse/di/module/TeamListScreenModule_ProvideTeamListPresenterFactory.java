/*
 * Supplies TeamListContract.TeamListPresenter for TeamListView by reading a TeamListInteractor
 * from its provider and calling TeamListScreenModule.provideTeamListPresenter. Nothing is cached
 * here, so each get() asks the module again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The TeamListInteractor imported here is the team.view.interactor type, not the team.interactor
 * one.
 */
public final class TeamListScreenModule_ProvideTeamListPresenterFactory implements Factory<TeamListContract.TeamListPresenter<TeamListContract.TeamListView>> {
  private final TeamListScreenModule module;

  private final Provider<TeamListInteractor> interactorProvider;

  public TeamListScreenModule_ProvideTeamListPresenterFactory(TeamListScreenModule module, Provider<TeamListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TeamListContract.TeamListPresenter<TeamListContract.TeamListView> get() {
    // The provider is queried on each call, so the presenter is built around whatever interactor
    // it returns at that time.
    return provideTeamListPresenter(module, interactorProvider.get());
  }

  public static TeamListScreenModule_ProvideTeamListPresenterFactory create(TeamListScreenModule module, Provider<TeamListInteractor> interactorProvider) {
    return new TeamListScreenModule_ProvideTeamListPresenterFactory(module, interactorProvider);
  }

  /**
   * Callable directly with an interactor in hand. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static TeamListContract.TeamListPresenter<TeamListContract.TeamListView> provideTeamListPresenter(TeamListScreenModule instance, TeamListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamListPresenter(interactor));
  }
}
