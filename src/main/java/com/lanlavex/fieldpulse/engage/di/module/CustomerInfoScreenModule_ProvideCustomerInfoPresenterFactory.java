/*
 * Yields the customer info presenter by taking a CustomerInteractor from its provider and passing
 * it to CustomerInfoScreenModule.provideCustomerInfoPresenter, which wraps it in
 * CustomerPresenterImpl2. Nothing is cached here: each get fetches an interactor and the module
 * builds a new presenter. Any single-instance behaviour must come from scoping around this object.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory implements Factory<CustomerContract.CustomerInfoPresenter> {
  private final CustomerInfoScreenModule module;

  private final Provider<CustomerInteractor> interactorProvider;

  public CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory(CustomerInfoScreenModule module, Provider<CustomerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerContract.CustomerInfoPresenter get() {
    return provideCustomerInfoPresenter(module, interactorProvider.get());
  }

  public static CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory create(CustomerInfoScreenModule module, Provider<CustomerInteractor> interactorProvider) {
    return new CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory(module, interactorProvider);
  }

  public static CustomerContract.CustomerInfoPresenter provideCustomerInfoPresenter(CustomerInfoScreenModule instance, CustomerInteractor interactor) {
    // The module result is checked, so a null presenter becomes a NullPointerException rather than
    // an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerInfoPresenter(interactor));
  }
}
