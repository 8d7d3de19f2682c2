/*
 * Supplies SettingsViewModelFactory to Dagger; the doubled Factory in the class name follows the
 * module method provideViewModelFactory. get() draws PreferencesUtils, SettingsRepository and
 * UsersRepository from three providers and hands them, with the stored SettingsScreenModule, to
 * the static provideViewModelFactory, which calls the module and throws NullPointerException on a
 * null result.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.SettingsViewModelFactory;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenModule_ProvideViewModelFactoryFactory implements Factory<SettingsViewModelFactory> {
  private final SettingsScreenModule module;

  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public SettingsScreenModule_ProvideViewModelFactoryFactory(SettingsScreenModule module, Provider<PreferencesUtils> preferencesProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    // Providers are read left to right, preferences, settings, users, matching the static method's
    // parameters; the module then swaps the two repositories when it builds
    // SettingsViewModelFactory.
    return provideViewModelFactory(module, preferencesProvider.get(), settingsRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  public static SettingsScreenModule_ProvideViewModelFactoryFactory create(SettingsScreenModule module, Provider<PreferencesUtils> preferencesProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<UsersRepository> usersRepositoryProvider) {
    return new SettingsScreenModule_ProvideViewModelFactoryFactory(module, preferencesProvider, settingsRepositoryProvider, usersRepositoryProvider);
  }

  /**
   * Callable directly with ready instances, which skips the providers but keeps the null check.
   */
  public static SettingsViewModelFactory provideViewModelFactory(SettingsScreenModule instance, PreferencesUtils preferences, SettingsRepository settingsRepository, UsersRepository usersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(preferences, settingsRepository, usersRepository));
  }
}
