/*
 * Supplies the CustomerInfoPresenter binding by fetching a CustomerInteractor from its provider
 * and passing it to the module's provideCustomerPresenter, which wraps it in
 * CustomerPresenterImpl2. The factory keeps only the module and the provider, so every get() on
 * this object yields a new presenter.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the customer presenter of the search-by-tags screen.
 */
public final class CustomerSearchByTagScreenModule_ProvideCustomerPresenterFactory implements Factory<CustomerContract.CustomerInfoPresenter> {
  private final CustomerSearchByTagScreenModule module;

  private final Provider<CustomerInteractor> interactorProvider;

  public CustomerSearchByTagScreenModule_ProvideCustomerPresenterFactory(
      CustomerSearchByTagScreenModule module,
      Provider<CustomerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerContract.CustomerInfoPresenter get() {
    // The interactor is fetched first, then the module is called; a provider failure leaves no
    // presenter built.
    return provideCustomerPresenter(module, interactorProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static CustomerSearchByTagScreenModule_ProvideCustomerPresenterFactory create(
      CustomerSearchByTagScreenModule module,
      Provider<CustomerInteractor> interactorProvider) {
    return new CustomerSearchByTagScreenModule_ProvideCustomerPresenterFactory(module, interactorProvider);
  }

  public static CustomerContract.CustomerInfoPresenter provideCustomerPresenter(
      CustomerSearchByTagScreenModule instance,
      CustomerInteractor interactor) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerPresenter(interactor));
  }
}
