/*
 * Sets an InvoicePdfPreviewActivity's invoice presenter and company. The two Providers are kept
 * from construction. Each injectMembers call reads both with get(), presenter first, and passes
 * the values to the static inject methods, which write the fields directly.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePdfPreviewActivity_MembersInjector implements MembersInjector<InvoicePdfPreviewActivity> {
  private final Provider<InvoiceContract.InvoicePresenter> invoicePresenterProvider;

  private final Provider<Company> companyProvider;

  public InvoicePdfPreviewActivity_MembersInjector(Provider<InvoiceContract.InvoicePresenter> invoicePresenterProvider, Provider<Company> companyProvider) {
    this.invoicePresenterProvider = invoicePresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<InvoicePdfPreviewActivity> create(Provider<InvoiceContract.InvoicePresenter> invoicePresenterProvider, Provider<Company> companyProvider) {
    return new InvoicePdfPreviewActivity_MembersInjector(invoicePresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(InvoicePdfPreviewActivity instance) {
    // The presenter is fetched and set before the company. If the presenter's Provider throws, the
    // company field stays as it was.
    injectInvoicePresenter(instance, invoicePresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectInvoicePresenter(InvoicePdfPreviewActivity instance, InvoiceContract.InvoicePresenter invoicePresenter) {
    // This is a direct write, so the activity's field must not be private.
    instance.invoicePresenter = invoicePresenter;
  }

  public static void injectCompany(InvoicePdfPreviewActivity instance, Company company) {
    instance.company = company;
  }
}
