/*
 * Supplies the invoice presenter for the PDF preview screen by resolving an InvoiceInteractor and
 * passing it to the module's provideInvoicePresenter, with a non-null check on what the module
 * returns.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory implements Factory<InvoiceContract.InvoicePresenter> {
  private final InvoicePdfPreviewScreenModule module;
  /**
   * Stored unresolved, so the interactor is only requested when get runs, once per call.
   */
  private final Provider<InvoiceInteractor> interactorProvider;
  public InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory(InvoicePdfPreviewScreenModule module, Provider<InvoiceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceContract.InvoicePresenter get() {
    return provideInvoicePresenter(module, interactorProvider.get());
  }

  /**
   * Wiring entry point; it builds the factory from the module and provider without creating any
   * presenter.
   */
  public static InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory create(InvoicePdfPreviewScreenModule module, Provider<InvoiceInteractor> interactorProvider) {
    return new InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory(module, interactorProvider);
  }

  public static InvoiceContract.InvoicePresenter provideInvoicePresenter(InvoicePdfPreviewScreenModule instance, InvoiceInteractor invoiceInteractor) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicePresenter(invoiceInteractor));
  }
}
