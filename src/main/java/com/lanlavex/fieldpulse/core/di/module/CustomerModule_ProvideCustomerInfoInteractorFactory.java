/*
 * Supplies a CustomerInfoInteractor that CustomerModule builds from a CustomerApi, the
 * CoreDatabase and a ConnectivityManager. get() resolves all three from their providers and passes
 * them, in that order, to the static provideCustomerInfoInteractor. Callers that already hold the
 * three values can call that static method directly.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerInfoInteractorFactory implements Factory<CustomerInfoInteractor> {
  private final CustomerModule module;

  /**
   * Takes CustomerApi, whereas the CustomerInteractor and CustomerListInteractor2 factories take
   * CustomerApi2.
   */
  private final Provider<CustomerApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CustomerModule_ProvideCustomerInfoInteractorFactory(
      CustomerModule module,
      Provider<CustomerApi> apiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CustomerInfoInteractor get() {
    // Providers are called left to right: API, then database, then connectivity manager. An
    // exception from an earlier one skips the later ones and the module call.
    return provideCustomerInfoInteractor(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  public static CustomerModule_ProvideCustomerInfoInteractorFactory create(
      CustomerModule module,
      Provider<CustomerApi> apiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CustomerModule_ProvideCustomerInfoInteractorFactory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  public static CustomerInfoInteractor provideCustomerInfoInteractor(
      CustomerModule instance, CustomerApi api, CoreDatabase database,
      ConnectivityManager connectivityManager) {
    // A null interactor becomes a NullPointerException, so this factory never hands null to the
    // code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerInfoInteractor(api, database, connectivityManager));
  }
}
