/*
 * Creates a CustomersRepository from a CustomerApi2 and an EngageDatabase, both fetched from
 * providers when get runs and passed to EngageModule.provideCustomersRepository. The customer card
 * module's view model factory takes this repository type.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideCustomersRepositoryFactory implements Factory<CustomersRepository> {
  private final EngageModule module;

  private final Provider<CustomerApi2> apiProvider;

  private final Provider<EngageDatabase> databaseProvider;

  public EngageModule_ProvideCustomersRepositoryFactory(EngageModule module, Provider<CustomerApi2> apiProvider, Provider<EngageDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomersRepository get() {
    // The API comes first, then the database, in the module method's parameter order.
    return provideCustomersRepository(module, apiProvider.get(), databaseProvider.get());
  }

  public static EngageModule_ProvideCustomersRepositoryFactory create(EngageModule module, Provider<CustomerApi2> apiProvider, Provider<EngageDatabase> databaseProvider) {
    return new EngageModule_ProvideCustomersRepositoryFactory(module, apiProvider, databaseProvider);
  }

  public static CustomersRepository provideCustomersRepository(EngageModule instance, CustomerApi2 api, EngageDatabase database) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomersRepository(api, database));
  }
}
