/*
 * Supplies the PDF generation presenter for the invoice preview screen: a PdfInteractor is
 * resolved from its provider and handed to the module's provideGeneratePdfPresenter, whose result
 * must not be null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory implements Factory<PdfContract.GeneratePdfPresenter> {
  private final InvoicePdfPreviewScreenModule module;
  /**
   * Supplies a PdfInteractor, which the static method receives under the parameter name
   * pdfService.
   */
  private final Provider<PdfInteractor> interactorProvider;
  public InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory(InvoicePdfPreviewScreenModule module, Provider<PdfInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PdfContract.GeneratePdfPresenter get() {
    return provideGeneratePdfPresenter(module, interactorProvider.get());
  }

  public static InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory create(InvoicePdfPreviewScreenModule module, Provider<PdfInteractor> interactorProvider) {
    return new InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory(module, interactorProvider);
  }

  /**
   * Callers that already hold an interactor can use this directly; a null return from the module
   * raises NullPointerException here.
   */
  public static PdfContract.GeneratePdfPresenter provideGeneratePdfPresenter(InvoicePdfPreviewScreenModule instance, PdfInteractor pdfService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneratePdfPresenter(pdfService));
  }
}
