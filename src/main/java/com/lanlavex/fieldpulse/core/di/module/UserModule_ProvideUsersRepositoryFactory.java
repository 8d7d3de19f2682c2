/*
 * Supplies UsersRepository as a Dagger factory. get() obtains a UserApi from its provider and
 * passes it, with the held UserModule, to the static provideUsersRepository, which calls the
 * module and rejects null.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.repository.UsersRepository;
import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final UserModule module;

  private final Provider<UserApi> apiProvider;

  public UserModule_ProvideUsersRepositoryFactory(UserModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UsersRepository get() {
    // Each call resolves the api again and asks the module for a repository; the factory does not
    // keep the result.
    return provideUsersRepository(module, apiProvider.get());
  }

  public static UserModule_ProvideUsersRepositoryFactory create(UserModule module, Provider<UserApi> apiProvider) {
    return new UserModule_ProvideUsersRepositoryFactory(module, apiProvider);
  }

  public static UsersRepository provideUsersRepository(UserModule instance, UserApi api) {
    // A null repository from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRepository(api));
  }
}
