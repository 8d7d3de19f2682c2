/*
 * Supplies the JobInteractor built by JobModule.provideJobScreenInteractor from five
 * collaborators: the jobs and payments APIs, the core database, a connectivity manager and the
 * Company. get resolves every provider at call time and forwards the results, with the module, to
 * the static helper, which refuses a null result. Because the Company is resolved per call, each
 * interactor receives whatever Company the provider yields at that moment rather than one captured
 * when this factory was built.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobScreenInteractorFactory implements Factory<JobInteractor> {
  private final JobModule module;

  private final Provider<JobsApi> jobsApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Company> companyProvider;

  public JobModule_ProvideJobScreenInteractorFactory(JobModule module,
      Provider<JobsApi> jobsApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Company> companyProvider) {
    this.module = module;
    this.jobsApiProvider = jobsApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public JobInteractor get() {
    // Providers are queried left to right: jobs API, payments API, database, connectivity manager,
    // then company; the module sees them in that same order.
    return provideJobScreenInteractor(module, jobsApiProvider.get(), paymentsApiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get(), companyProvider.get());
  }

  /**
   * Matches the constructor argument for argument.
   */
  public static JobModule_ProvideJobScreenInteractorFactory create(JobModule module,
      Provider<JobsApi> jobsApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Company> companyProvider) {
    return new JobModule_ProvideJobScreenInteractorFactory(module, jobsApiProvider, paymentsApiProvider, databaseProvider, connectivityManagerProvider, companyProvider);
  }

  /**
   * Callable directly with ready objects, which skips the providers but keeps the null check on
   * the module's result.
   */
  public static JobInteractor provideJobScreenInteractor(JobModule instance, JobsApi jobsApi,
      PaymentsApi paymentsApi, CoreDatabase database,
      ConnectivityManager connectivityManager, Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobScreenInteractor(jobsApi, paymentsApi, database, connectivityManager, company));
  }
}
