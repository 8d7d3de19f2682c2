/*
 * Fills PdfPreviewActivity's two presenter fields under Dagger's MembersInjector contract.
 * injectMembers asks each Provider once per call, the PDF presenter first and then the file
 * presenter, and hands each one to its static setter. The setters write the fields directly and
 * can also be called alone. Because the injector is typed on PdfPreviewActivity, it fills the
 * fields declared there for any subclass instance passed in.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.PdfContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfPreviewActivity_MembersInjector implements MembersInjector<PdfPreviewActivity> {
  private final Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider;

  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  public PdfPreviewActivity_MembersInjector(Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider, Provider<FileContract.FilePresenter> filePresenterProvider) {
    this.pdfPresenterProvider = pdfPresenterProvider;
    this.filePresenterProvider = filePresenterProvider;
  }

  public static MembersInjector<PdfPreviewActivity> create(Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider, Provider<FileContract.FilePresenter> filePresenterProvider) {
    return new PdfPreviewActivity_MembersInjector(pdfPresenterProvider, filePresenterProvider);
  }

  @Override
  public void injectMembers(PdfPreviewActivity instance) {
    injectPdfPresenter(instance, pdfPresenterProvider.get());
    injectFilePresenter(instance, filePresenterProvider.get());
  }

  public static void injectPdfPresenter(PdfPreviewActivity instance, PdfContract.GeneratePdfPresenter pdfPresenter) {
    instance.pdfPresenter = pdfPresenter;
  }

  public static void injectFilePresenter(PdfPreviewActivity instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }
}
