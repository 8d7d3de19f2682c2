/*
 * Builds the EditJobInteractor that JobModule assembles from seven dependencies: preference
 * storage, the jobs, task, invoice and project APIs, CustomerApi2 and the CoreDatabase. create and
 * the constructor store one provider per dependency. get resolves every provider and passes the
 * values in order to the static proxy. The proxy invokes the module and guarantees a non-null
 * result, throwing otherwise.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.ProjectApi;
import com.lanlavex.fieldpulse.network.api.TaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideEditJobInteractorFactory implements Factory<EditJobInteractor> {
  private final JobModule module;

  /**
   * Preference storage handed to the module as its first argument.
   */
  private final Provider<PreferenceStorage> preferencesStorageProvider;

  private final Provider<JobsApi> jobsApiProvider;

  private final Provider<TaskApi> taskApiProvider;

  private final Provider<InvoiceApi> invoiceApiProvider;

  private final Provider<ProjectApi> projectApiProvider;

  /**
   * Holds a CustomerApi2, which reaches the module as its customerApi parameter.
   */
  private final Provider<CustomerApi2> customerApiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  /**
   * The parameters follow the module method's argument order, because every later call forwards
   * them positionally.
   */
  public JobModule_ProvideEditJobInteractorFactory(JobModule module,
      Provider<PreferenceStorage> preferencesStorageProvider, Provider<JobsApi> jobsApiProvider,
      Provider<TaskApi> taskApiProvider, Provider<InvoiceApi> invoiceApiProvider,
      Provider<ProjectApi> projectApiProvider, Provider<CustomerApi2> customerApiProvider,
      Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.jobsApiProvider = jobsApiProvider;
    this.taskApiProvider = taskApiProvider;
    this.invoiceApiProvider = invoiceApiProvider;
    this.projectApiProvider = projectApiProvider;
    this.customerApiProvider = customerApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EditJobInteractor get() {
    // All seven providers are queried on every call, from preference storage through the database.
    // An exception from any of them stops construction before the module method runs. Nothing is
    // cached, so each call produces whatever the module returns for these freshly resolved
    // dependencies.
    return provideEditJobInteractor(module, preferencesStorageProvider.get(), jobsApiProvider.get(), taskApiProvider.get(), invoiceApiProvider.get(), projectApiProvider.get(), customerApiProvider.get(), databaseProvider.get());
  }

  public static JobModule_ProvideEditJobInteractorFactory create(JobModule module,
      Provider<PreferenceStorage> preferencesStorageProvider, Provider<JobsApi> jobsApiProvider,
      Provider<TaskApi> taskApiProvider, Provider<InvoiceApi> invoiceApiProvider,
      Provider<ProjectApi> projectApiProvider, Provider<CustomerApi2> customerApiProvider,
      Provider<CoreDatabase> databaseProvider) {
    // Static wiring entry point that forwards the eight references unchanged to the constructor.
    return new JobModule_ProvideEditJobInteractorFactory(module, preferencesStorageProvider, jobsApiProvider, taskApiProvider, invoiceApiProvider, projectApiProvider, customerApiProvider, databaseProvider);
  }

  /** Proxies {@link JobModule#provideEditJobInteractor(PreferenceStorage, JobsApi, TaskApi, InvoiceApi, ProjectApi, CustomerApi2, CoreDatabase)}. */
  public static EditJobInteractor provideEditJobInteractor(JobModule instance,
      PreferenceStorage preferencesStorage, JobsApi jobsApi, TaskApi taskApi,
      InvoiceApi invoiceApi, ProjectApi projectApi, CustomerApi2 customerApi,
      CoreDatabase database) {
    // Throws NullPointerException if the module returns null, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEditJobInteractor(preferencesStorage, jobsApi, taskApi, invoiceApi, projectApi, customerApi, database));
  }
}
