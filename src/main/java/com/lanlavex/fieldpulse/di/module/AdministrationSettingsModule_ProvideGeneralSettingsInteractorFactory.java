/*
 * Backs the general settings binding. It holds the module plus providers for preference storage,
 * the settings API and the company, and on each get() it resolves all three and passes them to the
 * module's provider method.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor;
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory implements Factory<GeneralSettingsInteractor> {
  private final AdministrationSettingsModule module;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<GeneralSettingsApi> apiProvider;

  /**
   * This provider is read only inside get(), never in the constructor, so the company is looked up
   * when an interactor is built, not when the factory is made.
   */
  private final Provider<Company> companyProvider;

  public AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory(AdministrationSettingsModule module, Provider<PreferenceStorage> preferenceStorageProvider, Provider<GeneralSettingsApi> apiProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.apiProvider = apiProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Builds a new interactor on each call, so reuse under ActivityScope has to come from the
   * component's wrapping of this factory.
   */
  @Override
  public GeneralSettingsInteractor get() {
    return provideGeneralSettingsInteractor(module, preferenceStorageProvider.get(), apiProvider.get(), companyProvider.get());
  }

  public static AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory create(AdministrationSettingsModule module, Provider<PreferenceStorage> preferenceStorageProvider, Provider<GeneralSettingsApi> apiProvider, Provider<Company> companyProvider) {
    return new AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory(module, preferenceStorageProvider, apiProvider, companyProvider);
  }

  /**
   * Static form that can be used without a factory. A null returned by the module fails here with
   * an exception.
   */
  public static GeneralSettingsInteractor provideGeneralSettingsInteractor(AdministrationSettingsModule instance, PreferenceStorage preferenceStorage, GeneralSettingsApi api, Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralSettingsInteractor(preferenceStorage, api, company));
  }
}
