/*
 * Supplies a Company by reading a PreferenceStorage from its provider and handing it to
 * AppModule.provideCompany. Each get() repeats both steps. Whether callers share one Company
 * therefore depends on the provider and the module, not on this class.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCompanyFactory implements Factory<Company> {
  private final AppModule module;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public AppModule_ProvideCompanyFactory(
      AppModule module, Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public Company get() {
    // The storage is resolved before the module runs, so an exception from that provider
    // propagates and no Company is made.
    return provideCompany(module, preferenceStorageProvider.get());
  }

  public static AppModule_ProvideCompanyFactory create(
      AppModule module, Provider<PreferenceStorage> preferenceStorageProvider) {
    return new AppModule_ProvideCompanyFactory(module, preferenceStorageProvider);
  }

  public static Company provideCompany(AppModule instance, PreferenceStorage preferenceStorage) {
    // A null Company from the module triggers a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCompany(preferenceStorage));
  }
}
