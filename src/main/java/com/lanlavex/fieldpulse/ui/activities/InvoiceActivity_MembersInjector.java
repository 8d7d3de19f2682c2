/*
 * Fills the six dependency fields of an InvoiceActivity: the company plus presenters for share
 * links, comments, the invoice container, PDF generation and files. The constructor or create
 * takes one Provider per field and keeps them. Each injectMembers call then asks every Provider
 * for a value with get() and hands it to the matching static inject method, which writes the
 * activity's field directly. The static inject methods can also be called alone, to set one field
 * without touching the others.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;
import com.lanlavex.fieldpulse.mvp.contract.PdfContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
  /**
   * Providers are kept instead of the values themselves, so nothing is fetched until injectMembers
   * runs. Whether repeated get() calls return the same object depends on the binding's scope.
   */
  private final Provider<Company> companyProvider;

  private final Provider<InvoiceLinkGeneratorPresenter> linkPresenterProvider;

  private final Provider<CommentContract.CommentPresenter> commentPresenterProvider;

  private final Provider<InvoiceContract.InvoiceContainerPresenter> invoicePresenterProvider;

  private final Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider;

  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  public InvoiceActivity_MembersInjector(Provider<Company> companyProvider, Provider<InvoiceLinkGeneratorPresenter> linkPresenterProvider, Provider<CommentContract.CommentPresenter> commentPresenterProvider, Provider<InvoiceContract.InvoiceContainerPresenter> invoicePresenterProvider, Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider, Provider<FileContract.FilePresenter> filePresenterProvider) {
    this.companyProvider = companyProvider;
    this.linkPresenterProvider = linkPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.invoicePresenterProvider = invoicePresenterProvider;
    this.pdfPresenterProvider = pdfPresenterProvider;
    this.filePresenterProvider = filePresenterProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor. Each of the six Provider types
   * differs, so passing two of them in the wrong order fails to compile instead of wiring the
   * wrong presenter.
   */
  public static MembersInjector<InvoiceActivity> create(Provider<Company> companyProvider, Provider<InvoiceLinkGeneratorPresenter> linkPresenterProvider, Provider<CommentContract.CommentPresenter> commentPresenterProvider, Provider<InvoiceContract.InvoiceContainerPresenter> invoicePresenterProvider, Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider, Provider<FileContract.FilePresenter> filePresenterProvider) {
    return new InvoiceActivity_MembersInjector(companyProvider, linkPresenterProvider, commentPresenterProvider, invoicePresenterProvider, pdfPresenterProvider, filePresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    // Each get() is called once per injection, in field order, from company to file presenter. A
    // Provider that throws leaves its own field, and every field after it, unset.
    injectCompany(instance, companyProvider.get());
    injectLinkPresenter(instance, linkPresenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectInvoicePresenter(instance, invoicePresenterProvider.get());
    injectPdfPresenter(instance, pdfPresenterProvider.get());
    injectFilePresenter(instance, filePresenterProvider.get());
  }

  public static void injectCompany(InvoiceActivity instance, Company company) {
    // This is a plain field write, so InvoiceActivity.company must not be private. No null check
    // is made here.
    instance.company = company;
  }

  public static void injectLinkPresenter(InvoiceActivity instance, InvoiceLinkGeneratorPresenter linkPresenter) {
    instance.linkPresenter = linkPresenter;
  }

  public static void injectCommentPresenter(InvoiceActivity instance, CommentContract.CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectInvoicePresenter(InvoiceActivity instance, InvoiceContract.InvoiceContainerPresenter invoicePresenter) {
    instance.invoicePresenter = invoicePresenter;
  }

  public static void injectPdfPresenter(InvoiceActivity instance, PdfContract.GeneratePdfPresenter pdfPresenter) {
    instance.pdfPresenter = pdfPresenter;
  }

  public static void injectFilePresenter(InvoiceActivity instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }
}
