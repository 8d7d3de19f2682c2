/*
 * Backs the invoice settings binding. It stores the module and two providers, resolves preference
 * storage and the settings API on each get(), and hands them to the module; unlike the general
 * settings binding, no Company is involved.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor;
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory implements Factory<InvoiceSettingsInteractor> {
  private final AdministrationSettingsModule module;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<GeneralSettingsApi> apiProvider;

  public AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory(AdministrationSettingsModule module, Provider<PreferenceStorage> preferenceStorageProvider, Provider<GeneralSettingsApi> apiProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves both providers again and creates a new InvoiceSettingsInteractorImpl,
   * because nothing is cached in this class.
   */
  @Override
  public InvoiceSettingsInteractor get() {
    return provideInvoiceSettingsInteractor(module, preferenceStorageProvider.get(), apiProvider.get());
  }

  public static AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory create(AdministrationSettingsModule module, Provider<PreferenceStorage> preferenceStorageProvider, Provider<GeneralSettingsApi> apiProvider) {
    return new AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory(module, preferenceStorageProvider, apiProvider);
  }

  /**
   * Static path for callers that already hold the instances. A null from the module becomes an
   * exception rather than an injected null.
   */
  public static InvoiceSettingsInteractor provideInvoiceSettingsInteractor(AdministrationSettingsModule instance, PreferenceStorage preferenceStorage, GeneralSettingsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceSettingsInteractor(preferenceStorage, api));
  }
}
