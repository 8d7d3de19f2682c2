/*
 * Feeds GlobalUpdatesApi into UpdatesModule.provideUpdateListInteractor. get() reads the API
 * provider on every call and passes the result with the module to the static method, which turns a
 * null return into NullPointerException. No instance is cached, so each get() yields a new
 * UpdateListInteractorImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor;
import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatesModule_ProvideUpdateListInteractorFactory implements Factory<UpdateListInteractor> {
  private final UpdatesModule module;

  private final Provider<GlobalUpdatesApi> apiProvider;

  public UpdatesModule_ProvideUpdateListInteractorFactory(UpdatesModule module, Provider<GlobalUpdatesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateListInteractor get() {
    return provideUpdateListInteractor(module, apiProvider.get());
  }

  public static UpdatesModule_ProvideUpdateListInteractorFactory create(UpdatesModule module, Provider<GlobalUpdatesApi> apiProvider) {
    return new UpdatesModule_ProvideUpdateListInteractorFactory(module, apiProvider);
  }

  /**
   * Static form that takes the module as instance, usable without a factory object.
   */
  public static UpdateListInteractor provideUpdateListInteractor(UpdatesModule instance, GlobalUpdatesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateListInteractor(api));
  }
}
