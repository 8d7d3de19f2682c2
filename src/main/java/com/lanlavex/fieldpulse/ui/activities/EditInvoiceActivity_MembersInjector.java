/*
 * Sets EditInvoiceActivity's presenter and company fields from two Dagger Providers. The
 * constructor and create only store the providers. injectMembers asks each provider for a value at
 * call time and passes it to the matching static setter, presenter first. The static setters
 * assign the activity's fields directly, so those fields must be reachable from this package, and
 * the setters work without an injector instance.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInvoiceActivity_MembersInjector implements MembersInjector<EditInvoiceActivity> {
  private final Provider<EditInvoiceContract.EditInvoicePresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public EditInvoiceActivity_MembersInjector(Provider<EditInvoiceContract.EditInvoicePresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditInvoiceActivity> create(Provider<EditInvoiceContract.EditInvoicePresenter> presenterProvider, Provider<Company> companyProvider) {
    return new EditInvoiceActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditInvoiceActivity instance) {
    // Values are fetched on every injectMembers call, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(EditInvoiceActivity instance, EditInvoiceContract.EditInvoicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditInvoiceActivity instance, Company company) {
    instance.company = company;
  }
}
