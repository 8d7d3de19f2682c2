/*
 * Obtains a CallsRepository by fetching a CallsApi, an EngageDatabase and a Company from its
 * providers and passing them to EngageModule.provideCallsRepository. The Company is fetched like
 * the others, so the repository receives whatever the company provider yields at the moment get
 * runs. Each get fetches all three again and calls the module anew.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;
import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.network.api.CallsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideCallsRepositoryFactory implements Factory<CallsRepository> {
  private final EngageModule module;

  private final Provider<CallsApi> callsApiProvider;

  private final Provider<EngageDatabase> databaseProvider;

  private final Provider<Company> companyProvider;

  public EngageModule_ProvideCallsRepositoryFactory(EngageModule module, Provider<CallsApi> callsApiProvider, Provider<EngageDatabase> databaseProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.callsApiProvider = callsApiProvider;
    this.databaseProvider = databaseProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public CallsRepository get() {
    // The fetch order is API, then database, then company; a provider that throws halts the rest.
    return provideCallsRepository(module, callsApiProvider.get(), databaseProvider.get(), companyProvider.get());
  }

  public static EngageModule_ProvideCallsRepositoryFactory create(EngageModule module, Provider<CallsApi> callsApiProvider, Provider<EngageDatabase> databaseProvider, Provider<Company> companyProvider) {
    return new EngageModule_ProvideCallsRepositoryFactory(module, callsApiProvider, databaseProvider, companyProvider);
  }

  public static CallsRepository provideCallsRepository(EngageModule instance, CallsApi callsApi, EngageDatabase database, Company company) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallsRepository(callsApi, database, company));
  }
}
