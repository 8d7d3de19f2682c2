/*
 * Factory for the row presenter of InvoiceHolderViewModule. It holds the module, which carries the
 * row's invoice, plus one provider per dependency. On get() it resolves all four dependencies and
 * passes them to the module's provideInvoiceItemPresenter. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory implements Factory<InvoiceItemViewContract.InvoiceItemPresenter> {
  private final InvoiceHolderViewModule module;
  private final Provider<InvoiceInteractor> invoiceInteractorProvider;
  /**
   * The PdfInteractor provider keeps the module's parameter name pdfService, so this field's name
   * and its type do not match.
   */
  private final Provider<PdfInteractor> pdfServiceProvider;
  private final Provider<FileService> fileServiceProvider;
  private final Provider<Company> companyProvider;

  public InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory(InvoiceHolderViewModule module, Provider<InvoiceInteractor> invoiceInteractorProvider, Provider<PdfInteractor> pdfServiceProvider, Provider<FileService> fileServiceProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.invoiceInteractorProvider = invoiceInteractorProvider;
    this.pdfServiceProvider = pdfServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public InvoiceItemViewContract.InvoiceItemPresenter get() {
    // Each get() resolves the invoice interactor, PDF interactor, file service and company from
    // their providers, in that order, and calls the module again. The factory stores nothing
    // between calls.
    return provideInvoiceItemPresenter(module, invoiceInteractorProvider.get(), pdfServiceProvider.get(), fileServiceProvider.get(), companyProvider.get());
  }

  /**
   * These static entry points let a component construct the factory or invoke the module method
   * without an instance of its own. The argument order must match the module method's parameters,
   * since the providers are positional.
   */
  public static InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory create(InvoiceHolderViewModule module, Provider<InvoiceInteractor> invoiceInteractorProvider, Provider<PdfInteractor> pdfServiceProvider, Provider<FileService> fileServiceProvider, Provider<Company> companyProvider) {
    return new InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory(module, invoiceInteractorProvider, pdfServiceProvider, fileServiceProvider, companyProvider);
  }

  public static InvoiceItemViewContract.InvoiceItemPresenter provideInvoiceItemPresenter(InvoiceHolderViewModule instance, InvoiceInteractor invoiceInteractor, PdfInteractor pdfService, FileService fileService, Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceItemPresenter(invoiceInteractor, pdfService, fileService, company));
  }
}
