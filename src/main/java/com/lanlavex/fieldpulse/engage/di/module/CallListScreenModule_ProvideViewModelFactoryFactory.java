/*
 * Builds the CallListViewModelFactory that the call list's view model is made from, by handing a
 * UsersRepository and a CallsRepository to CallListScreenModule.provideViewModelFactory. The
 * repositories come from the stored providers and are fetched only when get runs, once per call.
 * How many repository instances exist therefore depends on how those providers are bound, not on
 * this class.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CallListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallListScreenModule_ProvideViewModelFactoryFactory implements Factory<CallListViewModelFactory> {
  private final CallListScreenModule module;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<CallsRepository> callsRepositoryProvider;

  public CallListScreenModule_ProvideViewModelFactoryFactory(CallListScreenModule module, Provider<UsersRepository> usersRepositoryProvider, Provider<CallsRepository> callsRepositoryProvider) {
    this.module = module;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
  }

  @Override
  public CallListViewModelFactory get() {
    // The users repository is fetched first, then the calls repository, matching the module
    // method's parameter order; a throwing users provider stops the calls provider from being
    // asked.
    return provideViewModelFactory(module, usersRepositoryProvider.get(), callsRepositoryProvider.get());
  }

  public static CallListScreenModule_ProvideViewModelFactoryFactory create(CallListScreenModule module, Provider<UsersRepository> usersRepositoryProvider, Provider<CallsRepository> callsRepositoryProvider) {
    return new CallListScreenModule_ProvideViewModelFactoryFactory(module, usersRepositoryProvider, callsRepositoryProvider);
  }

  public static CallListViewModelFactory provideViewModelFactory(CallListScreenModule instance, UsersRepository usersRepository, CallsRepository callsRepository) {
    // A null factory from the module is turned into a NullPointerException here. Callers of this
    // static helper therefore get either a factory or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(usersRepository, callsRepository));
  }
}
