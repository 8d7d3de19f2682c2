/*
 * Supplies the CustomerGroupListPresenter of CustomerGroupListContract by giving a
 * CustomerListInteractor2 to CustomerListScreenModule.provideCustomerListPresenter.
 * CustomerModule_ProvideCustomerListInteractor2Factory implements
 * Factory<CustomerListInteractor2>, and a Dagger Factory is a Provider, so it fits the
 * interactorProvider parameter here.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListScreenModule_ProvideCustomerListPresenterFactory implements Factory<CustomerGroupListContract.CustomerGroupListPresenter> {
  private final CustomerListScreenModule module;

  private final Provider<CustomerListInteractor2> interactorProvider;

  public CustomerListScreenModule_ProvideCustomerListPresenterFactory(
      CustomerListScreenModule module, Provider<CustomerListInteractor2> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerGroupListContract.CustomerGroupListPresenter get() {
    // The interactor is fetched on each get(), so every presenter request goes through the
    // interactor provider first.
    return provideCustomerListPresenter(module, interactorProvider.get());
  }

  public static CustomerListScreenModule_ProvideCustomerListPresenterFactory create(
      CustomerListScreenModule module, Provider<CustomerListInteractor2> interactorProvider) {
    return new CustomerListScreenModule_ProvideCustomerListPresenterFactory(module, interactorProvider);
  }

  public static CustomerGroupListContract.CustomerGroupListPresenter provideCustomerListPresenter(
      CustomerListScreenModule instance, CustomerListInteractor2 interactor) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerListPresenter(interactor));
  }
}
