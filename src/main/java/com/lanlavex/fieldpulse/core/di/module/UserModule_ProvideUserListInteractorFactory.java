/*
 * Supplies UserListInteractor as a Dagger factory. get() resolves the user API, the CoreDatabase
 * and the ConnectivityManager from their providers and forwards them to the static
 * provideUserListInteractor. That method calls UserModule and rejects a null result. Because the
 * module builds both the filter mapper and the interactor from the single database argument, one
 * get() yields an interactor and mapper sharing that database object.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores the module and three providers; the database provider is read once per get() even though
 * the module uses its value twice.
 */
public final class UserModule_ProvideUserListInteractorFactory implements Factory<UserListInteractor> {
  private final UserModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public UserModule_ProvideUserListInteractorFactory(UserModule module, Provider<UserApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public UserListInteractor get() {
    // Provider order mirrors the module signature: api, database, connectivity manager. An
    // exception from any provider prevents the module call.
    return provideUserListInteractor(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  public static UserModule_ProvideUserListInteractorFactory create(UserModule module, Provider<UserApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    // Builds a factory without touching any provider.
    return new UserModule_ProvideUserListInteractorFactory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  public static UserListInteractor provideUserListInteractor(UserModule instance, UserApi api, CoreDatabase database, ConnectivityManager connectivityManager) {
    // checkNotNullFromProvides guarantees a non-null interactor or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserListInteractor(api, database, connectivityManager));
  }
}
