/*
 * Yields a ServiceTemplateListPresenter by passing a ServiceTemplateListInteractor to
 * JobTemplateListScreenModule.provideJobTemplateListPresenter. get resolves the interactor
 * provider at call time and routes through the static helper, which makes the module call and
 * turns a null result into a NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory implements Factory<ServiceTemplateListContract.ServiceTemplateListPresenter> {
  private final JobTemplateListScreenModule module;

  /**
   * Resolved lazily inside get, so creating this factory does not build the interactor.
   */
  private final Provider<ServiceTemplateListInteractor> interactorProvider;

  public JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory(
      JobTemplateListScreenModule module,
      Provider<ServiceTemplateListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ServiceTemplateListContract.ServiceTemplateListPresenter get() {
    // Each call asks the module again; any sharing of the presenter comes from the provider's or
    // the module's own scoping, not from this class.
    return provideJobTemplateListPresenter(module, interactorProvider.get());
  }

  public static JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory create(
      JobTemplateListScreenModule module,
      Provider<ServiceTemplateListInteractor> interactorProvider) {
    return new JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory(module, interactorProvider);
  }

  public static ServiceTemplateListContract.ServiceTemplateListPresenter provideJobTemplateListPresenter(
      JobTemplateListScreenModule instance, ServiceTemplateListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobTemplateListPresenter(interactor));
  }
}
