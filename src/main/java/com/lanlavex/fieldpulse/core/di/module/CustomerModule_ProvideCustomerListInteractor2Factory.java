/*
 * Supplies the CustomerListInteractor2 that CustomerModule builds from a CustomerApi2, the
 * CoreDatabase and a ConnectivityManager. get() resolves the three providers in that order on
 * every call and passes the values to the static provideCustomerListInteractor2, which rejects a
 * null result. Its output type is the one the customer list presenter factory consumes.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerListInteractor2Factory implements Factory<CustomerListInteractor2> {
  private final CustomerModule module;

  /**
   * Takes CustomerApi2, the same API type the CustomerInteractor factory uses, while the
   * CustomerInfoInteractor factory takes CustomerApi.
   */
  private final Provider<CustomerApi2> customerApiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CustomerModule_ProvideCustomerListInteractor2Factory(
      CustomerModule module,
      Provider<CustomerApi2> customerApiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.customerApiProvider = customerApiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CustomerListInteractor2 get() {
    return provideCustomerListInteractor2(module, customerApiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  public static CustomerModule_ProvideCustomerListInteractor2Factory create(
      CustomerModule module,
      Provider<CustomerApi2> customerApiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CustomerModule_ProvideCustomerListInteractor2Factory(module, customerApiProvider, databaseProvider, connectivityManagerProvider);
  }

  public static CustomerListInteractor2 provideCustomerListInteractor2(
      CustomerModule instance, CustomerApi2 customerApi, CoreDatabase database,
      ConnectivityManager connectivityManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never returns a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerListInteractor2(customerApi, database, connectivityManager));
  }
}
