/*
 * Supplies a FileListInteractor built by FileModule.provideFileListInteractor from a User, five
 * API clients (jobs, customer, project, invoice, custom form), a FileApi and a
 * ConnectivityManager, each taken from its own provider. The constructor and create() only store
 * the module and the eight providers, so nothing is resolved at wiring time. get() resolves all
 * eight when it is called and routes through the static provideFileListInteractor, which enforces
 * a non-null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor;
import com.lanlavex.fieldpulse.network.api.CustomFormApi;
import com.lanlavex.fieldpulse.network.api.CustomerApi;
import com.lanlavex.fieldpulse.network.api.FileApi;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.ProjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideFileListInteractorFactory implements Factory<FileListInteractor> {
  private final FileModule module;

  /**
   * Resolved again on every get() call, so the interactor receives whatever User this binding
   * yields at that moment rather than one captured when the factory was created.
   */
  private final Provider<User> userProvider;

  private final Provider<JobsApi> jobsApiProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<ProjectApi> projectApiProvider;

  private final Provider<InvoiceApi> invoiceApiProvider;

  private final Provider<CustomFormApi> customFormApiProvider;

  private final Provider<FileApi> fileApiProvider;

  /**
   * Last of the eight providers; constructor, create(), get() and the static provider method must
   * all list the dependencies in this same order.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Every parameter has a different type, so a reordering slip between this list and the module
   * method fails to compile instead of silently swapping dependencies.
   */
  public FileModule_ProvideFileListInteractorFactory(FileModule module,
      Provider<User> userProvider, Provider<JobsApi> jobsApiProvider,
      Provider<CustomerApi> customerApiProvider, Provider<ProjectApi> projectApiProvider,
      Provider<InvoiceApi> invoiceApiProvider, Provider<CustomFormApi> customFormApiProvider,
      Provider<FileApi> fileApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.jobsApiProvider = jobsApiProvider;
    this.customerApiProvider = customerApiProvider;
    this.projectApiProvider = projectApiProvider;
    this.invoiceApiProvider = invoiceApiProvider;
    this.customFormApiProvider = customFormApiProvider;
    this.fileApiProvider = fileApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public FileListInteractor get() {
    return provideFileListInteractor(module, userProvider.get(), jobsApiProvider.get(), customerApiProvider.get(), projectApiProvider.get(), invoiceApiProvider.get(), customFormApiProvider.get(), fileApiProvider.get(), connectivityManagerProvider.get());
  }

  public static FileModule_ProvideFileListInteractorFactory create(FileModule module,
      Provider<User> userProvider, Provider<JobsApi> jobsApiProvider,
      Provider<CustomerApi> customerApiProvider, Provider<ProjectApi> projectApiProvider,
      Provider<InvoiceApi> invoiceApiProvider, Provider<CustomFormApi> customFormApiProvider,
      Provider<FileApi> fileApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FileModule_ProvideFileListInteractorFactory(module, userProvider, jobsApiProvider, customerApiProvider, projectApiProvider, invoiceApiProvider, customFormApiProvider, fileApiProvider, connectivityManagerProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the interactor without
   * providers; checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FileListInteractor provideFileListInteractor(FileModule instance, User user,
      JobsApi jobsApi, CustomerApi customerApi, ProjectApi projectApi, InvoiceApi invoiceApi,
      CustomFormApi customFormApi, FileApi fileApi, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileListInteractor(user, jobsApi, customerApi, projectApi, invoiceApi, customFormApi, fileApi, connectivityManager));
  }
}
