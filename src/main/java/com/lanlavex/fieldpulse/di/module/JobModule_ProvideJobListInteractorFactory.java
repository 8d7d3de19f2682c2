/*
 * Produces the JobListInteractor that JobModule.provideJobListInteractor builds from a JobsApi, a
 * CoreDatabase and a ConnectivityManager. The three dependencies arrive as providers, stored at
 * construction and resolved only when get runs, so nothing is created until the interactor is
 * first requested.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.JobsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobListInteractorFactory implements Factory<JobListInteractor> {
  private final JobModule module;

  private final Provider<JobsApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public JobModule_ProvideJobListInteractorFactory(JobModule module,
      Provider<JobsApi> apiProvider, Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public JobListInteractor get() {
    // Every call repeats the module call with freshly resolved arguments; whether callers share
    // one interactor depends on the providers and the module, since this class keeps no result.
    return provideJobListInteractor(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same arguments.
   */
  public static JobModule_ProvideJobListInteractorFactory create(JobModule module,
      Provider<JobsApi> apiProvider, Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new JobModule_ProvideJobListInteractorFactory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  public static JobListInteractor provideJobListInteractor(JobModule instance, JobsApi api,
      CoreDatabase database, ConnectivityManager connectivityManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJobListInteractor(api, database, connectivityManager));
  }
}
