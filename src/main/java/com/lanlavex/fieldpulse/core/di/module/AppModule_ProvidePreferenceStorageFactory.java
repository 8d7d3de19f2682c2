/*
 * Supplies a PreferenceStorage by passing the PreferencesUtils from its provider through
 * AppModule.providePreferenceStorage. The Company and User factories in this package both take a
 * PreferenceStorage as input.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<PreferencesUtils> preferencesProvider;

  public AppModule_ProvidePreferenceStorageFactory(
      AppModule module, Provider<PreferencesUtils> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceStorage get() {
    // Each call resolves the preferences again and asks the module again; no storage object is
    // held by this class.
    return providePreferenceStorage(module, preferencesProvider.get());
  }

  public static AppModule_ProvidePreferenceStorageFactory create(
      AppModule module, Provider<PreferencesUtils> preferencesProvider) {
    return new AppModule_ProvidePreferenceStorageFactory(module, preferencesProvider);
  }

  public static PreferenceStorage providePreferenceStorage(
      AppModule instance, PreferencesUtils preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStorage(preferences));
  }
}
