/*
 * Supplies the service-template presenter from a single service-template interactor. get() pulls
 * the interactor from its provider and passes it, together with the held
 * EditJobTemplateScreenModule, to the static provideJobTemplatePresenter. That method asks the
 * module for the presenter and throws if it returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory implements Factory<ServiceTemplateContract.ServiceTemplatePresenter> {
  private final EditJobTemplateScreenModule module;

  private final Provider<ServiceTemplateInteractor> interactorProvider;

  public EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory(
      EditJobTemplateScreenModule module,
      Provider<ServiceTemplateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ServiceTemplateContract.ServiceTemplatePresenter get() {
    // The interactor is fetched anew on each call, so the module sees whatever the provider
    // supplies each time. Nothing is cached here.
    return provideJobTemplatePresenter(module, interactorProvider.get());
  }

  public static EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory create(
      EditJobTemplateScreenModule module,
      Provider<ServiceTemplateInteractor> interactorProvider) {
    return new EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory(module, interactorProvider);
  }

  public static ServiceTemplateContract.ServiceTemplatePresenter provideJobTemplatePresenter(
      EditJobTemplateScreenModule module, ServiceTemplateInteractor interactor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideJobTemplatePresenter(interactor));
  }
}
