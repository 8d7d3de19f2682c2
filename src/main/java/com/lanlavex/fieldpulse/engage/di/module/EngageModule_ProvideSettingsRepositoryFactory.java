/*
 * Supplies SettingsRepository to Dagger: get() pulls an EngageApi from its provider and hands it,
 * with the stored module, to provideSettingsRepository, which calls the module and rejects a null
 * result. Nothing is cached, so each get() asks the provider and the module anew.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository;
import com.lanlavex.fieldpulse.network.api.EngageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final EngageModule module;

  private final Provider<EngageApi> apiProvider;

  public EngageModule_ProvideSettingsRepositoryFactory(EngageModule module, Provider<EngageApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRepository get() {
    // apiProvider.get() runs on every call, before the module method sees the API.
    return provideSettingsRepository(module, apiProvider.get());
  }

  public static EngageModule_ProvideSettingsRepositoryFactory create(EngageModule module, Provider<EngageApi> apiProvider) {
    return new EngageModule_ProvideSettingsRepositoryFactory(module, apiProvider);
  }

  public static SettingsRepository provideSettingsRepository(EngageModule instance, EngageApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(api));
  }
}
