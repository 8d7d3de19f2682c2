/*
 * Builds AdvancedInvoiceSettingsInteractor2 by handing an AdvancedInvoiceSettingsApi to
 * CoreInvoiceModule. get() resolves the API through its provider and passes it, with the module,
 * to the static helper, which calls the module method and checks its result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2;
import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AdvancedInvoiceSettingsInteractor2 from AdvancedInvoiceSettingsApi via CoreInvoiceModule. No instance is kept between calls.
 */
public final class CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory implements Factory<AdvancedInvoiceSettingsInteractor2> {
  private final CoreInvoiceModule module;

  /**
   * Queried once per get(), so the module receives whatever instance the provider hands back at
   * that moment.
   */
  private final Provider<AdvancedInvoiceSettingsApi> apiProvider;

  public CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory(
      CoreInvoiceModule module, Provider<AdvancedInvoiceSettingsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvancedInvoiceSettingsInteractor2 get() {
    // The API is obtained before the module method runs, so a provider that throws stops the call
    // before the module is touched.
    return provideAdvancedInvoiceSettingsInteractor(module, apiProvider.get());
  }

  public static CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory create(
      CoreInvoiceModule module, Provider<AdvancedInvoiceSettingsApi> apiProvider) {
    return new CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory(module, apiProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static AdvancedInvoiceSettingsInteractor2 provideAdvancedInvoiceSettingsInteractor(CoreInvoiceModule module, AdvancedInvoiceSettingsApi api) {
    // Callers that already hold a module and an API can call this directly, without building a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(module.provideAdvancedInvoiceSettingsInteractor(api));
  }
}
