/*
 * Sets EditInvoiceItemActivity's lateinit presenter and company from two Dagger Providers. The
 * providers are stored at construction and read with get() each time injectMembers runs, presenter
 * before company. Each value goes to a static setter that assigns the field directly. Until both
 * are set, reading either property in the activity throws UninitializedPropertyAccessException.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInvoiceItemActivity_MembersInjector implements MembersInjector<EditInvoiceItemActivity> {
  private final Provider<EditInvoiceItemContract.EditInvoiceItemPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public EditInvoiceItemActivity_MembersInjector(Provider<EditInvoiceItemContract.EditInvoiceItemPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditInvoiceItemActivity> create(Provider<EditInvoiceItemContract.EditInvoiceItemPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new EditInvoiceItemActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditInvoiceItemActivity instance) {
    // get() is called afresh on every injection; whether it yields a new object depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(EditInvoiceItemActivity instance, EditInvoiceItemContract.EditInvoiceItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditInvoiceItemActivity instance, Company company) {
    instance.company = company;
  }
}
