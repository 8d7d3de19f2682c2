/*
 * Obtains a ServiceListInteractor from JobModule.provideServiceListInteractor using the core
 * database, a JobsApi, a ConnectivityManager, PreferenceStorage and a UserApi. get resolves those
 * five providers on each request and hands the objects to the static helper, which makes the
 * module call and rejects a null result. Nothing beyond the module and the providers is kept, so
 * the factory does not cache the interactor it returns.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideServiceListInteractorFactory implements Factory<ServiceListInteractor> {
  private final JobModule module;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<JobsApi> apiProvider;

  private final Provider<ConnectivityManager> managerProvider;

  private final Provider<PreferenceStorage> preferencesStorageProvider;

  private final Provider<UserApi> userApiProvider;

  public JobModule_ProvideServiceListInteractorFactory(JobModule module,
      Provider<CoreDatabase> databaseProvider, Provider<JobsApi> apiProvider,
      Provider<ConnectivityManager> managerProvider,
      Provider<PreferenceStorage> preferencesStorageProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ServiceListInteractor get() {
    // Providers are queried as database, api, connectivity manager, preference storage, then user
    // api; if one throws, the later ones are not reached and the module is never called.
    return provideServiceListInteractor(module, databaseProvider.get(), apiProvider.get(), managerProvider.get(), preferencesStorageProvider.get(), userApiProvider.get());
  }

  public static JobModule_ProvideServiceListInteractorFactory create(JobModule module,
      Provider<CoreDatabase> databaseProvider, Provider<JobsApi> apiProvider,
      Provider<ConnectivityManager> managerProvider,
      Provider<PreferenceStorage> preferencesStorageProvider,
      Provider<UserApi> userApiProvider) {
    return new JobModule_ProvideServiceListInteractorFactory(module, databaseProvider, apiProvider, managerProvider, preferencesStorageProvider, userApiProvider);
  }

  public static ServiceListInteractor provideServiceListInteractor(JobModule instance,
      CoreDatabase database, JobsApi api, ConnectivityManager manager, PreferenceStorage storage,
      UserApi userApi) {
    // Wraps the module call so a null result throws NullPointerException; the module receives the
    // arguments in the order they were resolved in get.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceListInteractor(database, api, manager, storage, userApi));
  }
}
