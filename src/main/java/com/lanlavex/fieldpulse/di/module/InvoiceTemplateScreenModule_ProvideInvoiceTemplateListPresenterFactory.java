/*
 * Supplies the invoice template list presenter: get resolves an InvoiceTemplateListInteractor, and
 * the static provideInvoiceTemplateListPresenter forwards it to the module's method of the same
 * name, rejecting a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory implements Factory<InvoiceTemplateListContract.InvoiceTemplateListPresenter> {
  private final InvoiceTemplateScreenModule module;
  /**
   * Resolved on every get call; whether two presenters share an interactor depends on how this
   * provider is scoped.
   */
  private final Provider<InvoiceTemplateListInteractor> interactorProvider;
  public InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory(InvoiceTemplateScreenModule module, Provider<InvoiceTemplateListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceTemplateListContract.InvoiceTemplateListPresenter get() {
    return provideInvoiceTemplateListPresenter(module, interactorProvider.get());
  }

  public static InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory create(InvoiceTemplateScreenModule module, Provider<InvoiceTemplateListInteractor> interactorProvider) {
    // Static wiring helper that stores the module and provider without touching either.
    return new InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory(module, interactorProvider);
  }

  public static InvoiceTemplateListContract.InvoiceTemplateListPresenter provideInvoiceTemplateListPresenter(InvoiceTemplateScreenModule instance, InvoiceTemplateListInteractor interactor) {
    // Callers that already hold an interactor can use this directly and get the same null check as
    // get.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceTemplateListPresenter(interactor));
  }
}
