/*
 * Lets Dagger build the ProjectInteractor of ProjectModule. Each get() pulls a ProjectApi, a
 * CustomerApi2 and a PreferenceStorage from their providers, in that order, and passes them to
 * provideProjectInteractor, which wraps them in ProjectInteractorImpl. The component around this
 * factory applies the activity scope of the module method. get() itself builds a new interactor on
 * every call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.ProjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectInteractorFactory implements Factory<ProjectInteractor> {
  private final ProjectModule module;

  private final Provider<ProjectApi> apiProvider;

  private final Provider<CustomerApi2> customerApiProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ProjectModule_ProvideProjectInteractorFactory(ProjectModule module, Provider<ProjectApi> apiProvider, Provider<CustomerApi2> customerApiProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.customerApiProvider = customerApiProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ProjectInteractor get() {
    // Java evaluates arguments left to right, so the API provider is asked first. A provider that
    // throws stops the build before the module method is called.
    return provideProjectInteractor(module, apiProvider.get(), customerApiProvider.get(), preferenceStorageProvider.get());
  }

  public static ProjectModule_ProvideProjectInteractorFactory create(ProjectModule module, Provider<ProjectApi> apiProvider, Provider<CustomerApi2> customerApiProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ProjectModule_ProvideProjectInteractorFactory(module, apiProvider, customerApiProvider, preferenceStorageProvider);
  }

  public static ProjectInteractor provideProjectInteractor(ProjectModule instance, ProjectApi api, CustomerApi2 customerApi, PreferenceStorage preferenceStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectInteractor(api, customerApi, preferenceStorage));
  }
}
