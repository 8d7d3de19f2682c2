/*
 * Hands out the ServiceTemplateListInteractor that JobModule.provideJobTemplateListInteractor
 * creates from a ServiceTemplateListApi. The api is fetched from its provider on every get and
 * passed through the static helper, which turns a null from the module into a
 * NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor;
import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideJobTemplateListInteractorFactory implements Factory<ServiceTemplateListInteractor> {
  private final JobModule module;

  /**
   * The provider is read only inside get, so the api is not obtained when this factory is
   * constructed.
   */
  private final Provider<ServiceTemplateListApi> apiProvider;

  public JobModule_ProvideJobTemplateListInteractorFactory(JobModule module,
      Provider<ServiceTemplateListApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceTemplateListInteractor get() {
    // No result is stored, so two calls to get run the module method twice.
    return provideJobTemplateListInteractor(module, apiProvider.get());
  }

  public static JobModule_ProvideJobTemplateListInteractorFactory create(JobModule module,
      Provider<ServiceTemplateListApi> apiProvider) {
    return new JobModule_ProvideJobTemplateListInteractorFactory(module, apiProvider);
  }

  public static ServiceTemplateListInteractor provideJobTemplateListInteractor(JobModule instance,
      ServiceTemplateListApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobTemplateListInteractor(api));
  }
}
