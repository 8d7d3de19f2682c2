/*
 * Supplies UsersRepository to Dagger: get() takes a UserApi and then an EngageDatabase from their
 * providers and passes them with the stored UsersModule to the static provideUsersRepository,
 * which calls the module and throws NullPointerException if it returns null.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository;
import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsersModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final UsersModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<EngageDatabase> databaseProvider;

  public UsersModule_ProvideUsersRepositoryFactory(UsersModule module, Provider<UserApi> apiProvider, Provider<EngageDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsersRepository get() {
    // Each call builds a new repository, since the module method constructs one every time;
    // nothing in this class enforces @ActivityScope.
    return provideUsersRepository(module, apiProvider.get(), databaseProvider.get());
  }

  public static UsersModule_ProvideUsersRepositoryFactory create(UsersModule module, Provider<UserApi> apiProvider, Provider<EngageDatabase> databaseProvider) {
    return new UsersModule_ProvideUsersRepositoryFactory(module, apiProvider, databaseProvider);
  }

  public static UsersRepository provideUsersRepository(UsersModule instance, UserApi api, EngageDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRepository(api, database));
  }
}
