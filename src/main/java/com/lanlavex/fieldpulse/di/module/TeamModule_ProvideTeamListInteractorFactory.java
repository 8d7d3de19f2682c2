/*
 * Supplies the team.view.interactor TeamListInteractor by reading PreferenceStorage, TeamApi,
 * CoreDatabase and ConnectivityManager from their providers and passing them to
 * TeamModule.provideTeamListInteractor. The factory stores only the module and the four providers.
 * Each get() goes through the module again, so any ActivityScope reuse happens outside this class.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.network.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The interface is spelled out in full to select the team.view.interactor TeamListInteractor, not
 * the team.interactor one that TeamModule_ProvideDefaultTeamInteractorFactory supplies.
 */
public final class TeamModule_ProvideTeamListInteractorFactory implements Factory<com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor> {
  /**
   * The module whose method builds the interactor.
   */
  private final TeamModule module;

  /**
   * This extra input is what separates this binding from the default team list interactor, which
   * takes no PreferenceStorage.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<TeamApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TeamModule_ProvideTeamListInteractorFactory(TeamModule module, Provider<PreferenceStorage> preferenceStorageProvider, Provider<TeamApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor get() {
    // All four providers are queried on each call, in the module's parameter order:
    // preferenceStorage, api, database, connectivityManager.
    return provideTeamListInteractor(module, preferenceStorageProvider.get(), apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Static creation path taking the same five arguments as the constructor.
   */
  public static TeamModule_ProvideTeamListInteractorFactory create(TeamModule module, Provider<PreferenceStorage> preferenceStorageProvider, Provider<TeamApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TeamModule_ProvideTeamListInteractorFactory(module, preferenceStorageProvider, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  /**
   * Callable without a factory instance when all four values are in hand.
   */
  public static com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor provideTeamListInteractor(TeamModule instance, PreferenceStorage preferenceStorage, TeamApi api, CoreDatabase database, ConnectivityManager connectivityManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamListInteractor(preferenceStorage, api, database, connectivityManager));
  }
}
