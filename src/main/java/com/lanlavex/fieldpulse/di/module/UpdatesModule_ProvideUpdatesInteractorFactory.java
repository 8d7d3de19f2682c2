/*
 * Builds UpdatesInteractor from three dependencies through UpdatesModule.provideUpdatesInteractor.
 * The constructor and create() store the module with providers for EntityUpdatesApi,
 * PreferenceStorage and CoreDatabase. get() resolves all three and calls the static
 * provideUpdatesInteractor, which rejects a null result with NullPointerException. Nothing is held
 * between calls, so each get() makes a new UpdatesInteractorImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;
import com.lanlavex.fieldpulse.network.api.EntityUpdatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatesModule_ProvideUpdatesInteractorFactory implements Factory<UpdatesInteractor> {
  private final UpdatesModule module;

  private final Provider<EntityUpdatesApi> apiProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<CoreDatabase> databaseProvider;

  public UpdatesModule_ProvideUpdatesInteractorFactory(UpdatesModule module, Provider<EntityUpdatesApi> apiProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UpdatesInteractor get() {
    // Arguments resolve left to right: API, then preference storage, then database. If an earlier
    // provider throws, the later ones are never asked.
    return provideUpdatesInteractor(module, apiProvider.get(), preferenceStorageProvider.get(), databaseProvider.get());
  }

  public static UpdatesModule_ProvideUpdatesInteractorFactory create(UpdatesModule module, Provider<EntityUpdatesApi> apiProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<CoreDatabase> databaseProvider) {
    return new UpdatesModule_ProvideUpdatesInteractorFactory(module, apiProvider, preferenceStorageProvider, databaseProvider);
  }

  /**
   * Callable without a factory; the caller supplies the module and all three values.
   */
  public static UpdatesInteractor provideUpdatesInteractor(UpdatesModule instance, EntityUpdatesApi api, PreferenceStorage preferenceStorage, CoreDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatesInteractor(api, preferenceStorage, database));
  }
}
