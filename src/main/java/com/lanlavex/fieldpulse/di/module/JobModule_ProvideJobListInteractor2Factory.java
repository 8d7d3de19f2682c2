/*
 * Builds a ServiceListInteractor2 from a JobsApi, a CoreDatabase and a ConnectivityManager by
 * asking JobModule.provideJobListInteractor2 for it. Providers are held rather than instances, so
 * each call to get resolves all three dependencies at that moment and hands them to the static
 * helper, which applies the non-null check on the module's result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2;
import com.lanlavex.fieldpulse.network.api.JobsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobListInteractor2Factory implements Factory<ServiceListInteractor2> {
  private final JobModule module;

  private final Provider<JobsApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public JobModule_ProvideJobListInteractor2Factory(JobModule module,
      Provider<JobsApi> apiProvider, Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ServiceListInteractor2 get() {
    // Arguments are evaluated left to right, so the providers are queried in the order api,
    // database, connectivity manager; a provider that throws stops the chain before the module is
    // called.
    return provideJobListInteractor2(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  public static JobModule_ProvideJobListInteractor2Factory create(JobModule module,
      Provider<JobsApi> apiProvider, Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new JobModule_ProvideJobListInteractor2Factory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  public static ServiceListInteractor2 provideJobListInteractor2(JobModule instance, JobsApi api,
      CoreDatabase database, ConnectivityManager connectivityManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJobListInteractor2(api, database, connectivityManager));
  }
}
