/*
 * Dagger member injector for the PDF invoice row holder. It keeps one provider of the invoice item
 * presenter. On each injectMembers call it asks that provider for an instance and writes it
 * straight into the holder's invoiceItemPresenter field. The static setter assigns a presenter
 * that is already built, without going through the provider.
 */
package com.lanlavex.fieldpulse.ui.adapters.invoice;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector implements MembersInjector<InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf> {
  private final Provider<InvoiceItemViewContract.InvoiceItemPresenter> invoiceItemPresenterProvider;

  public InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector(Provider<InvoiceItemViewContract.InvoiceItemPresenter> invoiceItemPresenterProvider) {
    this.invoiceItemPresenterProvider = invoiceItemPresenterProvider;
  }

  public static MembersInjector<InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf> create(Provider<InvoiceItemViewContract.InvoiceItemPresenter> invoiceItemPresenterProvider) {
    return new InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector(invoiceItemPresenterProvider);
  }

  @Override
  public void injectMembers(InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf instance) {
    // Each holder triggers a new get, so whether holders share one presenter depends on how that
    // binding is scoped.
    injectInvoiceItemPresenter(instance, invoiceItemPresenterProvider.get());
  }

  public static void injectInvoiceItemPresenter(InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf instance, InvoiceItemViewContract.InvoiceItemPresenter invoiceItemPresenter) {
    instance.invoiceItemPresenter = invoiceItemPresenter;
  }
}
