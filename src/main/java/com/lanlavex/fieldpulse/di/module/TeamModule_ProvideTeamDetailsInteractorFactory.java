package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor;
import com.lanlavex.fieldpulse.network.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamModule_ProvideTeamDetailsInteractorFactory implements Factory<TeamDetailsInteractor> {
  private final TeamModule module;

  private final Provider<TeamApi> apiProvider;

  public TeamModule_ProvideTeamDetailsInteractorFactory(TeamModule module, Provider<TeamApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamDetailsInteractor get() {
    return provideTeamDetailsInteractor(module, apiProvider.get());
  }

  public static TeamModule_ProvideTeamDetailsInteractorFactory create(TeamModule module, Provider<TeamApi> apiProvider) {
    return new TeamModule_ProvideTeamDetailsInteractorFactory(module, apiProvider);
  }

  public static TeamDetailsInteractor provideTeamDetailsInteractor(TeamModule instance, TeamApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamDetailsInteractor(api));
  }
}
