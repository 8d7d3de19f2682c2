/*
 * Supplies the tag search interactor by passing a Retrofit from its provider to
 * CustomerModule.provideCustomerSearchInteractor and refusing a null result.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractor;
import com.lanlavex.fieldpulse.model.Customer;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the customer search-by-tags interactor on the authorized Retrofit, which is fetched on every get().
 */
public final class CustomerModule_ProvideCustomerSearchInteractorFactory implements Factory<SearchInteractor<Customer>> {
  private final CustomerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CustomerModule_ProvideCustomerSearchInteractorFactory(
      CustomerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchInteractor<Customer> get() {
    // Builds a new interactor on each call; this class stores no result.
    return provideCustomerSearchInteractor(module, retrofitProvider.get());
  }

  public static CustomerModule_ProvideCustomerSearchInteractorFactory create(
      CustomerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CustomerModule_ProvideCustomerSearchInteractorFactory(module, retrofitProvider);
  }

  public static SearchInteractor<Customer> provideCustomerSearchInteractor(
      CustomerModule instance,
      Retrofit retrofit) {
    // NullPointerException if the module ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSearchInteractor(retrofit));
  }
}
