/*
 * Supplies a CustomerInteractor built by CustomerModule from five inputs: the customer and tags
 * APIs, the CoreDatabase, a User and a ConnectivityManager. Each input has its own provider. get()
 * resolves all five on every call and hands them to the static provideCustomerInteractor, whose
 * parameter order matches the module method's. Nothing is cached, so any sharing of instances
 * comes from the providers or the module.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.TagsApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerInteractorFactory implements Factory<CustomerInteractor> {
  private final CustomerModule module;

  private final Provider<CustomerApi2> customerApiProvider;

  private final Provider<TagsApi2> tagsApiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  /**
   * The User input ties each interactor to whatever User the provider returns at the moment get()
   * runs.
   */
  private final Provider<User> userProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CustomerModule_ProvideCustomerInteractorFactory(
      CustomerModule module,
      Provider<CustomerApi2> customerApiProvider,
      Provider<TagsApi2> tagsApiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<User> userProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.customerApiProvider = customerApiProvider;
    this.tagsApiProvider = tagsApiProvider;
    this.databaseProvider = databaseProvider;
    this.userProvider = userProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CustomerInteractor get() {
    // Arguments are resolved left to right in constructor order. If one provider throws, the later
    // providers are not called and no interactor is built.
    return provideCustomerInteractor(module, customerApiProvider.get(), tagsApiProvider.get(), databaseProvider.get(), userProvider.get(), connectivityManagerProvider.get());
  }

  public static CustomerModule_ProvideCustomerInteractorFactory create(
      CustomerModule module,
      Provider<CustomerApi2> customerApiProvider,
      Provider<TagsApi2> tagsApiProvider,
      Provider<CoreDatabase> databaseProvider,
      Provider<User> userProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CustomerModule_ProvideCustomerInteractorFactory(module, customerApiProvider, tagsApiProvider, databaseProvider, userProvider, connectivityManagerProvider);
  }

  public static CustomerInteractor provideCustomerInteractor(
      CustomerModule instance, CustomerApi2 customerApi, TagsApi2 tagsApi, CoreDatabase database,
      User user, ConnectivityManager connectivityManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerInteractor(customerApi, tagsApi, database, user, connectivityManager));
  }
}
