/*
 * Supplies a ServiceTemplateInteractor on demand by pulling a ServiceTemplateApi from its provider
 * and passing it to JobModule.provideEditJobTemplateInteractor. The instance method get resolves
 * the dependency and delegates to the static helper, which also serves callers that already hold
 * an api object.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor;
import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModule_ProvideEditJobTemplateInteractorFactory implements Factory<ServiceTemplateInteractor> {
  private final JobModule module;

  private final Provider<ServiceTemplateApi> apiProvider;

  public JobModule_ProvideEditJobTemplateInteractorFactory(JobModule module,
      Provider<ServiceTemplateApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceTemplateInteractor get() {
    return provideEditJobTemplateInteractor(module, apiProvider.get());
  }

  public static JobModule_ProvideEditJobTemplateInteractorFactory create(JobModule module,
      Provider<ServiceTemplateApi> apiProvider) {
    return new JobModule_ProvideEditJobTemplateInteractorFactory(module, apiProvider);
  }

  public static ServiceTemplateInteractor provideEditJobTemplateInteractor(JobModule instance,
      ServiceTemplateApi api) {
    // Rejects a null result from the module method with a NullPointerException rather than handing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEditJobTemplateInteractor(api));
  }
}
