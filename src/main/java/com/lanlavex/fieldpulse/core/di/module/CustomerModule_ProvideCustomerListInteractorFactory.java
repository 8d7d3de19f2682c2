/*
 * Factory behind the CustomerListInteractor binding: it keeps the module and one provider per
 * dependency, and get() pulls a value from each provider and hands all three to
 * CustomerModule.provideCustomerListInteractor. It caches nothing itself, so each get() on this
 * object builds a new interactor.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerListInteractorFactory implements Factory<CustomerListInteractor> {
  private final CustomerModule module;

  private final Provider<CustomerApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CustomerModule_ProvideCustomerListInteractorFactory(CustomerModule module, Provider<CustomerApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CustomerListInteractor get() {
    // Fetches the api, then the database, then the connectivity manager; if any provider throws,
    // the module method is never reached.
    return provideCustomerListInteractor(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static CustomerModule_ProvideCustomerListInteractorFactory create(CustomerModule module, Provider<CustomerApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CustomerModule_ProvideCustomerListInteractorFactory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  /**
   * Static path that takes ready values instead of providers and passes them straight to the
   * module.
   */
  public static CustomerListInteractor provideCustomerListInteractor(CustomerModule instance, CustomerApi api, CoreDatabase database, ConnectivityManager connectivityManager) {
    // Throws NullPointerException if the module returns null, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerListInteractor(api, database, connectivityManager));
  }
}
