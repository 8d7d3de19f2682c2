/*
 * Supplies the CustomerListPresenter binding: get() fetches a CustomerListInteractor and passes it
 * to the module's provideCustomerListScreenPresenter, which adds the module's stored User, parent
 * bundle and list type. The presenter's inputs therefore come partly from the provider and partly
 * from the module instance held here.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the customer search presenter, fed by CustomerListInteractor.
 */
public final class CustomerSearchScreenModule_ProvideCustomerListScreenPresenterFactory implements Factory<CustomerListContract.CustomerListPresenter> {
  private final CustomerSearchScreenModule module;

  /**
   * Typed to the search package's CustomerListInteractor, not CustomerListInteractor2, which feeds
   * the group list screen.
   */
  private final Provider<CustomerListInteractor> interactorProvider;

  public CustomerSearchScreenModule_ProvideCustomerListScreenPresenterFactory(
      CustomerSearchScreenModule module,
      Provider<CustomerListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerListContract.CustomerListPresenter get() {
    // Each call builds a new presenter from the same module values.
    return provideCustomerListScreenPresenter(module, interactorProvider.get());
  }

  public static CustomerSearchScreenModule_ProvideCustomerListScreenPresenterFactory create(
      CustomerSearchScreenModule module,
      Provider<CustomerListInteractor> interactorProvider) {
    return new CustomerSearchScreenModule_ProvideCustomerListScreenPresenterFactory(module, interactorProvider);
  }

  public static CustomerListContract.CustomerListPresenter provideCustomerListScreenPresenter(
      CustomerSearchScreenModule instance,
      CustomerListInteractor interactor) {
    // NullPointerException on a null presenter from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerListScreenPresenter(interactor));
  }
}
