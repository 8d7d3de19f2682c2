/*
 * Supplies the PDF generation presenter of the PDF preview screen. On each call, get() pulls a
 * PdfInteractor from its provider. The static helper passes it to the module's
 * provideGeneratePdfPresenter and throws NullPointerException if that returns null. No result is
 * cached here.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory implements Factory<PdfContract.GeneratePdfPresenter> {
  private final CustomFormPdfPreviewScreenModule module;

  /**
   * This provider is read on every get(), so the factory keeps no interactor of its own.
   */
  private final Provider<PdfInteractor> generatePdfInteractorProvider;

  public CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory(CustomFormPdfPreviewScreenModule module, Provider<PdfInteractor> generatePdfInteractorProvider) {
    this.module = module;
    this.generatePdfInteractorProvider = generatePdfInteractorProvider;
  }

  @Override
  public PdfContract.GeneratePdfPresenter get() {
    // Each call runs the module method again, and that method constructs a new
    // BaseGeneratePdfPresenter, so repeated get() calls return distinct presenters.
    return provideGeneratePdfPresenter(module, generatePdfInteractorProvider.get());
  }

  public static CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory create(CustomFormPdfPreviewScreenModule module, Provider<PdfInteractor> generatePdfInteractorProvider) {
    return new CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory(module, generatePdfInteractorProvider);
  }

  public static PdfContract.GeneratePdfPresenter provideGeneratePdfPresenter(CustomFormPdfPreviewScreenModule instance, PdfInteractor generatePdfInteractor) {
    // The module builds the presenter with a constructor, so this check never fails for the shown
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneratePdfPresenter(generatePdfInteractor));
  }
}
