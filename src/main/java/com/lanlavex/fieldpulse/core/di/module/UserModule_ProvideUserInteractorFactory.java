/*
 * Supplies UserInteractor as a Dagger factory. get() reads a UserApi from its provider and hands
 * it, with the stored UserModule, to the static provideUserInteractor, which calls the module and
 * refuses a null result.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor;
import com.lanlavex.fieldpulse.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final UserModule module;

  private final Provider<UserApi> apiProvider;

  public UserModule_ProvideUserInteractorFactory(UserModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInteractor get() {
    // A fresh provider lookup on every call; any sharing of the interactor comes from scoping
    // outside this factory.
    return provideUserInteractor(module, apiProvider.get());
  }

  public static UserModule_ProvideUserInteractorFactory create(UserModule module, Provider<UserApi> apiProvider) {
    return new UserModule_ProvideUserInteractorFactory(module, apiProvider);
  }

  public static UserInteractor provideUserInteractor(UserModule instance, UserApi api) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(api));
  }
}
