/*
 * Builds the invoice item presenter for the dependency graph. It pulls four dependencies from
 * their providers and hands them, with the module instance, to the module's own
 * provideInvoiceItemPresenter method. The get method is the per-request entry point, and create is
 * the static way to wire a factory from its providers. The static provideInvoiceItemPresenter lets
 * callers skip providers when they already hold the dependencies. Every result passes a non-null
 * check, so a module method returning null fails at injection time with an exception rather than
 * later in the screen.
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

public final class InvoiceItemModule_ProvideInvoiceItemPresenterFactory implements Factory<InvoiceItemViewContract.InvoiceItemPresenter> {
  /**
   * Module instance whose method actually constructs the presenter; it is kept so each get call
   * can reuse it.
   */
  private final InvoiceItemModule module;
  private final Provider<InvoiceInteractor> invoiceInteractorProvider;
  private final Provider<PdfInteractor> pdfServiceProvider;
  private final Provider<FileService> fileServiceProvider;
  private final Provider<Company> companyProvider;
  public InvoiceItemModule_ProvideInvoiceItemPresenterFactory(InvoiceItemModule module, Provider<InvoiceInteractor> invoiceInteractorProvider, Provider<PdfInteractor> pdfServiceProvider, Provider<FileService> fileServiceProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.invoiceInteractorProvider = invoiceInteractorProvider;
    this.pdfServiceProvider = pdfServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public InvoiceItemViewContract.InvoiceItemPresenter get() {
    // Each call asks all four providers again, in argument order from left to right, so what two
    // presenters share depends on how those providers are scoped.
    return provideInvoiceItemPresenter(module, invoiceInteractorProvider.get(), pdfServiceProvider.get(), fileServiceProvider.get(), companyProvider.get());
  }

  public static InvoiceItemModule_ProvideInvoiceItemPresenterFactory create(InvoiceItemModule module, Provider<InvoiceInteractor> invoiceInteractorProvider, Provider<PdfInteractor> pdfServiceProvider, Provider<FileService> fileServiceProvider, Provider<Company> companyProvider) {
    return new InvoiceItemModule_ProvideInvoiceItemPresenterFactory(module, invoiceInteractorProvider, pdfServiceProvider, fileServiceProvider, companyProvider);
  }

  public static InvoiceItemViewContract.InvoiceItemPresenter provideInvoiceItemPresenter(InvoiceItemModule instance, InvoiceInteractor invoiceInteractor, PdfInteractor pdfService, FileService fileService, Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceItemPresenter(invoiceInteractor, pdfService, fileService, company));
  }
}
