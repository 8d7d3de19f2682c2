/*
 * Supplies the team.interactor TeamListInteractor by reading a TeamApi, a CoreDatabase and a
 * ConnectivityManager from their providers and passing them to
 * TeamModule.provideDefaultTeamInteractor. The factory keeps only the module and the three
 * providers. Each get() builds through the module again, so this class does not provide the
 * ActivityScope reuse.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * TeamListInteractor here is the team.interactor type, not the team.view.interactor one supplied
 * by TeamModule_ProvideTeamListInteractorFactory.
 */
public final class TeamModule_ProvideDefaultTeamInteractorFactory implements Factory<TeamListInteractor> {
  private final TeamModule module;

  /**
   * Source of the TeamApi, read anew on each get().
   */
  private final Provider<TeamApi> apiProvider;

  /**
   * Source of the whole CoreDatabase, which the module passes on to the interactor as a whole, not
   * as a single DAO.
   */
  private final Provider<CoreDatabase> databaseProvider;

  /**
   * Source of the project's core.util ConnectivityManager, read anew on each get().
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TeamModule_ProvideDefaultTeamInteractorFactory(TeamModule module, Provider<TeamApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TeamListInteractor get() {
    // Providers are read in the module's parameter order: api, database, connectivityManager.
    return provideDefaultTeamInteractor(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Static creation path taking the same four arguments as the constructor.
   */
  public static TeamModule_ProvideDefaultTeamInteractorFactory create(TeamModule module, Provider<TeamApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TeamModule_ProvideDefaultTeamInteractorFactory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  /**
   * A null from the module becomes NullPointerException in checkNotNullFromProvides.
   */
  public static TeamListInteractor provideDefaultTeamInteractor(TeamModule instance, TeamApi api, CoreDatabase database, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultTeamInteractor(api, database, connectivityManager));
  }
}
