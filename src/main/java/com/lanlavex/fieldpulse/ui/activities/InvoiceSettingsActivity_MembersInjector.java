/*
 * Sets the company and the settings presenter on an InvoiceSettingsActivity, company first. Both
 * Providers are stored at construction. injectMembers reads each one once with get() and passes
 * the result to the static inject methods.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceSettingsActivity_MembersInjector implements MembersInjector<InvoiceSettingsActivity> {
  private final Provider<Company> currentCompanyProvider;
  /**
   * These Providers are stored, not resolved; get() waits until injectMembers runs.
   */
  private final Provider<InvoiceSettingsContract.InvoiceSettingsPresenter> presenterProvider;

  public InvoiceSettingsActivity_MembersInjector(Provider<Company> currentCompanyProvider, Provider<InvoiceSettingsContract.InvoiceSettingsPresenter> presenterProvider) {
    this.currentCompanyProvider = currentCompanyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceSettingsActivity> create(Provider<Company> currentCompanyProvider, Provider<InvoiceSettingsContract.InvoiceSettingsPresenter> presenterProvider) {
    return new InvoiceSettingsActivity_MembersInjector(currentCompanyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceSettingsActivity instance) {
    injectCurrentCompany(instance, currentCompanyProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCurrentCompany(InvoiceSettingsActivity instance, Company currentCompany) {
    // currentCompany is a Kotlin lateinit property, which exposes its backing field. Java can
    // therefore write it here directly without going through a setter.
    instance.currentCompany = currentCompany;
  }

  public static void injectPresenter(InvoiceSettingsActivity instance, InvoiceSettingsContract.InvoiceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
