/*
 * Supplies the invoice template presenter by resolving an InvoiceTemplateInteractor and passing it
 * to the module's provideInvoiceTemplatePresenter, then throwing if that returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory implements Factory<InvoiceTemplateContract.InvoiceTemplatePresenter> {
  /**
   * Module instance reused by every get call; the presenter's construction lives in its method.
   */
  private final InvoiceTemplateScreenModule module;
  private final Provider<InvoiceTemplateInteractor> interactorProvider;
  public InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory(InvoiceTemplateScreenModule module, Provider<InvoiceTemplateInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceTemplateContract.InvoiceTemplatePresenter get() {
    // Each call requests the interactor and calls the module again, so this factory caches no
    // presenter.
    return provideInvoiceTemplatePresenter(module, interactorProvider.get());
  }

  public static InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory create(InvoiceTemplateScreenModule module, Provider<InvoiceTemplateInteractor> interactorProvider) {
    return new InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory(module, interactorProvider);
  }

  public static InvoiceTemplateContract.InvoiceTemplatePresenter provideInvoiceTemplatePresenter(InvoiceTemplateScreenModule instance, InvoiceTemplateInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null presenter is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceTemplatePresenter(interactor));
  }
}
