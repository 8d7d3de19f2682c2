/*
 * Each get() reads a TeamApi from its provider and passes it, with the stored TeamModule, to
 * provideTeamInteractor. That calls the module's method of the same name and checks the result.
 * The module's TeamInteractor binding is separate from its TeamDetailsInteractor binding, though
 * both build TeamInteractorImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor;
import com.lanlavex.fieldpulse.network.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TeamInteractor from TeamApi via TeamModule. No instance is kept between calls.
 */
public final class TeamModule_ProvideTeamInteractorFactory implements Factory<TeamInteractor> {
  private final TeamModule module;

  /**
   * Queried on every get(), so the TeamApi used is whatever this provider returns at that moment.
   */
  private final Provider<TeamApi> apiProvider;

  public TeamModule_ProvideTeamInteractorFactory(
      TeamModule module, Provider<TeamApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamInteractor get() {
    return provideTeamInteractor(module, apiProvider.get());
  }

  /**
   * Static creation path taking the same arguments as the constructor.
   */
  public static TeamModule_ProvideTeamInteractorFactory create(
      TeamModule module, Provider<TeamApi> apiProvider) {
    return new TeamModule_ProvideTeamInteractorFactory(module, apiProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static TeamInteractor provideTeamInteractor(TeamModule module, TeamApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideTeamInteractor(api));
  }
}
