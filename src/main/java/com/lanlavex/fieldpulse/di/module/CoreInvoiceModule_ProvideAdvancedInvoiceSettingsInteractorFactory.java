package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2;
import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory implements Factory<AdvancedInvoiceSettingsInteractor2> {
  private final CoreInvoiceModule module;

  private final Provider<AdvancedInvoiceSettingsApi> apiProvider;

  public CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory(CoreInvoiceModule module, Provider<AdvancedInvoiceSettingsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvancedInvoiceSettingsInteractor2 get() {
    return provideAdvancedInvoiceSettingsInteractor(module, apiProvider.get());
  }

  public static CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory create(CoreInvoiceModule module, Provider<AdvancedInvoiceSettingsApi> apiProvider) {
    return new CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory(module, apiProvider);
  }

  public static AdvancedInvoiceSettingsInteractor2 provideAdvancedInvoiceSettingsInteractor(CoreInvoiceModule instance, AdvancedInvoiceSettingsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvancedInvoiceSettingsInteractor(api));
  }
}
