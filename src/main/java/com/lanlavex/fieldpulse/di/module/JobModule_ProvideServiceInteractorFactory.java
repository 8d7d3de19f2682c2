/*
 * Creates a ServiceInteractor through JobModule.provideServiceInteractor, feeding it the core
 * database, a JobsApi, a CustomFieldApi, the Company and User, and a ConnectivityManager. All six
 * arrive as providers that the constructor only stores; get resolves each one at request time and
 * passes them on with the module instance. The static helper carries the actual module call and
 * checks its result for null, so direct callers with ready objects get the same guarantee.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor;
import com.lanlavex.fieldpulse.network.api.CustomFieldApi;
import com.lanlavex.fieldpulse.network.api.JobsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideServiceInteractorFactory implements Factory<ServiceInteractor> {
  private final JobModule module;

  /**
   * These fields follow the argument order of provideServiceInteractor, with the database first
   * and the jobs api second.
   */
  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<JobsApi> apiProvider;

  private final Provider<CustomFieldApi> customFieldApiProvider;

  private final Provider<Company> companyProvider;

  private final Provider<User> userProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public JobModule_ProvideServiceInteractorFactory(JobModule module,
      Provider<CoreDatabase> databaseProvider, Provider<JobsApi> apiProvider,
      Provider<CustomFieldApi> customFieldApiProvider, Provider<Company> companyProvider,
      Provider<User> userProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.customFieldApiProvider = customFieldApiProvider;
    this.companyProvider = companyProvider;
    this.userProvider = userProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ServiceInteractor get() {
    // Resolution order follows the argument list: database, api, custom field api, company, user,
    // connectivity manager; each interactor gets whatever Company and User those providers return
    // at the time of this call.
    return provideServiceInteractor(module, databaseProvider.get(), apiProvider.get(), customFieldApiProvider.get(), companyProvider.get(), userProvider.get(), connectivityManagerProvider.get());
  }

  public static JobModule_ProvideServiceInteractorFactory create(JobModule module,
      Provider<CoreDatabase> databaseProvider, Provider<JobsApi> apiProvider,
      Provider<CustomFieldApi> customFieldApiProvider, Provider<Company> companyProvider,
      Provider<User> userProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new JobModule_ProvideServiceInteractorFactory(module, databaseProvider, apiProvider, customFieldApiProvider, companyProvider, userProvider, connectivityManagerProvider);
  }

  public static ServiceInteractor provideServiceInteractor(JobModule instance, CoreDatabase database,
      JobsApi api, CustomFieldApi customFieldApi, Company company, User user,
      ConnectivityManager connectivityManager) {
    // A null return from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceInteractor(database, api, customFieldApi, company, user, connectivityManager));
  }
}
