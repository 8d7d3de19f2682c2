/*
 * Supplies the SearchPresenter<Customer> binding: get() fetches a SearchInteractor<Customer> from
 * its provider and passes it to the module's provideCustomerSearchPresenter, which wraps it in
 * SearchPresenterImpl. Nothing is kept between calls, so each get() here builds a new presenter.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractor;
import com.lanlavex.fieldpulse.model.Customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the customer search presenter of the search-by-tags screen.
 */
public final class CustomerSearchByTagScreenModule_ProvideCustomerSearchPresenterFactory implements Factory<SearchPresenter<Customer>> {
  private final CustomerSearchByTagScreenModule module;

  /**
   * Typed to Customer, matching the SearchInteractor<Customer> binding in CustomerModule.
   */
  private final Provider<SearchInteractor<Customer>> interactorProvider;

  public CustomerSearchByTagScreenModule_ProvideCustomerSearchPresenterFactory(
      CustomerSearchByTagScreenModule module,
      Provider<SearchInteractor<Customer>> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchPresenter<Customer> get() {
    // Reads the provider on every call before invoking the module.
    return provideCustomerSearchPresenter(module, interactorProvider.get());
  }

  public static CustomerSearchByTagScreenModule_ProvideCustomerSearchPresenterFactory create(
      CustomerSearchByTagScreenModule module,
      Provider<SearchInteractor<Customer>> interactorProvider) {
    return new CustomerSearchByTagScreenModule_ProvideCustomerSearchPresenterFactory(module, interactorProvider);
  }

  public static SearchPresenter<Customer> provideCustomerSearchPresenter(
      CustomerSearchByTagScreenModule instance,
      SearchInteractor<Customer> interactor) {
    // NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSearchPresenter(interactor));
  }
}
