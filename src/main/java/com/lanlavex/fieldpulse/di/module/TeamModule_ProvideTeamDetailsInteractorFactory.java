/*
 * Each get() reads a TeamApi from its provider and passes it, with the stored TeamModule, to the
 * static helper, which calls the module's provideTeamDetailsInteractor. The module and provider
 * are fixed when the factory is built, either by the constructor or by create().
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor;
import com.lanlavex.fieldpulse.network.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TeamDetailsInteractor from TeamApi via TeamModule. No instance is kept between calls.
 */
public final class TeamModule_ProvideTeamDetailsInteractorFactory implements Factory<TeamDetailsInteractor> {
  /**
   * The module whose method builds the interactor.
   */
  private final TeamModule module;

  /**
   * Queried on every get(), so the TeamApi used is whatever this provider returns at that moment.
   */
  private final Provider<TeamApi> apiProvider;

  public TeamModule_ProvideTeamDetailsInteractorFactory(
      TeamModule module, Provider<TeamApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamDetailsInteractor get() {
    // The result is a TeamInteractorImpl from the module, typed here as TeamDetailsInteractor.
    return provideTeamDetailsInteractor(module, apiProvider.get());
  }

  public static TeamModule_ProvideTeamDetailsInteractorFactory create(
      TeamModule module, Provider<TeamApi> apiProvider) {
    return new TeamModule_ProvideTeamDetailsInteractorFactory(module, apiProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static TeamDetailsInteractor provideTeamDetailsInteractor(TeamModule module, TeamApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideTeamDetailsInteractor(api));
  }
}
