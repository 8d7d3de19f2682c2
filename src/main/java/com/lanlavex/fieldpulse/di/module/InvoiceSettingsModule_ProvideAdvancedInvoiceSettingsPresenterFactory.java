/*
 * Supplies the advanced invoice settings presenter by resolving two dependencies, the interactor
 * and the current Company, and passing both to the module's
 * provideAdvancedInvoiceSettingsPresenter. The static method is the single place where the module
 * is called and its result checked for null, so get and direct callers behave the same.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory implements Factory<AdvancedInvoiceSettingsPresenter> {
  private final InvoiceSettingsModule module;
  private final Provider<AdvancedInvoiceSettingsInteractor2> interactorProvider;
  /**
   * The Company is resolved together with the interactor at each get call, so the presenter sees
   * whatever Company the provider returns at that moment.
   */
  private final Provider<Company> companyProvider;
  public InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory(InvoiceSettingsModule module, Provider<AdvancedInvoiceSettingsInteractor2> interactorProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public AdvancedInvoiceSettingsPresenter get() {
    // Arguments are evaluated left to right, so the interactor is requested before the Company.
    return provideAdvancedInvoiceSettingsPresenter(module, interactorProvider.get(), companyProvider.get());
  }

  public static InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory create(InvoiceSettingsModule module, Provider<AdvancedInvoiceSettingsInteractor2> interactorProvider, Provider<Company> companyProvider) {
    return new InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory(module, interactorProvider, companyProvider);
  }

  public static AdvancedInvoiceSettingsPresenter provideAdvancedInvoiceSettingsPresenter(InvoiceSettingsModule instance, AdvancedInvoiceSettingsInteractor2 interactor, Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvancedInvoiceSettingsPresenter(interactor, company));
  }
}
