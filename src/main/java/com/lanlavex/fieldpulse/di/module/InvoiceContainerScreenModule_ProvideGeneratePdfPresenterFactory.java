/*
 * Builds the PDF generation presenter for InvoiceContainerScreenModule. get() resolves a
 * PdfInteractor from the stored provider and hands it to the module's provideGeneratePdfPresenter.
 * The static helper wraps that call in a null check, so the component never receives a null
 * presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory implements Factory<PdfContract.GeneratePdfPresenter> {
  private final InvoiceContainerScreenModule module;

  private final Provider<PdfInteractor> pdfInteractorProvider;

  public InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory(InvoiceContainerScreenModule module, Provider<PdfInteractor> pdfInteractorProvider) {
    this.module = module;
    this.pdfInteractorProvider = pdfInteractorProvider;
  }

  @Override
  public PdfContract.GeneratePdfPresenter get() {
    // The interactor is resolved at the moment of the call, not when the factory is constructed. A
    // provider whose dependencies are not ready yet is therefore not touched until the first
    // get().
    return provideGeneratePdfPresenter(module, pdfInteractorProvider.get());
  }

  public static InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory create(InvoiceContainerScreenModule module, Provider<PdfInteractor> pdfInteractorProvider) {
    return new InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory(module, pdfInteractorProvider);
  }

  public static PdfContract.GeneratePdfPresenter provideGeneratePdfPresenter(InvoiceContainerScreenModule instance, PdfInteractor pdfInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneratePdfPresenter(pdfInteractor));
  }
}
