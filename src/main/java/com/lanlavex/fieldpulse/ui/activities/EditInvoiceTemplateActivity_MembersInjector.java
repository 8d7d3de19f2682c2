/*
 * Puts a presenter and a Company into an EditInvoiceTemplateActivity. injectMembers takes one
 * value from each provider, presenter first and then company, and passes each to a static setter
 * that assigns the activity's lateinit property directly. The setters also work alone with a value
 * that is already built.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInvoiceTemplateActivity_MembersInjector implements MembersInjector<EditInvoiceTemplateActivity> {
  private final Provider<InvoiceTemplateContract.InvoiceTemplatePresenter> presenterProvider;
  private final Provider<Company> companyProvider;

  public EditInvoiceTemplateActivity_MembersInjector(Provider<InvoiceTemplateContract.InvoiceTemplatePresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditInvoiceTemplateActivity> create(Provider<InvoiceTemplateContract.InvoiceTemplatePresenter> presenterProvider, Provider<Company> companyProvider) {
    return new EditInvoiceTemplateActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditInvoiceTemplateActivity instance) {
    // The activity calls this from onCreate before showItems reads company. Reading a lateinit
    // property before it is assigned throws.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(EditInvoiceTemplateActivity instance, InvoiceTemplateContract.InvoiceTemplatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditInvoiceTemplateActivity instance, Company company) {
    instance.company = company;
  }
}
