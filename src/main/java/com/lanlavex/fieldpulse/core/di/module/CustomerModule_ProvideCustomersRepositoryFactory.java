/*
 * Factory behind the CustomersRepository binding: get() fetches CustomerApi2 from its provider,
 * passes it to CustomerModule.provideCustomersRepository and checks the result for null. Nothing
 * is cached here, so each get() builds a new repository.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomersRepositoryFactory implements Factory<CustomersRepository> {
  private final CustomerModule module;

  private final Provider<CustomerApi2> apiProvider;

  public CustomerModule_ProvideCustomersRepositoryFactory(CustomerModule module, Provider<CustomerApi2> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomersRepository get() {
    return provideCustomersRepository(module, apiProvider.get());
  }

  public static CustomerModule_ProvideCustomersRepositoryFactory create(CustomerModule module, Provider<CustomerApi2> apiProvider) {
    return new CustomerModule_ProvideCustomersRepositoryFactory(module, apiProvider);
  }

  /**
   * Static path for callers that already hold the API; the same null check applies.
   */
  public static CustomersRepository provideCustomersRepository(CustomerModule instance, CustomerApi2 api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomersRepository(api));
  }
}
