/*
 * Puts a presenter and a Company into an EditInvoiceItemTemplateActivity's fields. injectMembers
 * takes one value from each provider, the presenter first and then the company, and passes each to
 * a static setter that writes the field directly. The setters can also be called on their own with
 * a value that is already built. Because the fields are written from outside the class, they
 * cannot be private.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInvoiceItemTemplateActivity_MembersInjector implements MembersInjector<EditInvoiceItemTemplateActivity> {
  private final Provider<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public EditInvoiceItemTemplateActivity_MembersInjector(Provider<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditInvoiceItemTemplateActivity> create(Provider<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> presenterProvider, Provider<Company> companyProvider) {
    return new EditInvoiceItemTemplateActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditInvoiceItemTemplateActivity instance) {
    // Each call asks the provider again, and whether that returns a shared object is decided where
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(EditInvoiceItemTemplateActivity instance, InvoiceItemTemplateContract.InvoiceItemTemplatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditInvoiceItemTemplateActivity instance, Company company) {
    instance.company = company;
  }
}
