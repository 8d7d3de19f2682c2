/*
 * Produces the invoice container presenter. The factory keeps the module instance and an
 * InvoiceInteractor provider. On get() it resolves the interactor and calls
 * provideInvoiceContainerPresenter on the module, and checkNotNullFromProvides turns a null result
 * into an immediate exception.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory implements Factory<InvoiceContract.InvoiceContainerPresenter> {
  private final InvoiceContainerScreenModule module;

  private final Provider<InvoiceInteractor> interactorProvider;

  public InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory(InvoiceContainerScreenModule module, Provider<InvoiceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceContract.InvoiceContainerPresenter get() {
    // A fresh interactor lookup and module call happen on every get(), because the factory keeps
    // no result. Returning one presenter repeatedly depends on the component wrapping this factory
    // in a scoped provider.
    return provideInvoiceContainerPresenter(module, interactorProvider.get());
  }

  public static InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory create(InvoiceContainerScreenModule module, Provider<InvoiceInteractor> interactorProvider) {
    return new InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory(module, interactorProvider);
  }

  public static InvoiceContract.InvoiceContainerPresenter provideInvoiceContainerPresenter(InvoiceContainerScreenModule instance, InvoiceInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceContainerPresenter(interactor));
  }
}
