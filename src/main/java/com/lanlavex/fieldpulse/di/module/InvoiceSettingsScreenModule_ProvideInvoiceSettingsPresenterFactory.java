/*
 * Supplies the invoice settings presenter for the settings screen by resolving an
 * InvoiceSettingsInteractor and passing it to the module's provideInvoiceSettingsPresenter, with a
 * non-null check on the result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory implements Factory<InvoiceSettingsContract.InvoiceSettingsPresenter> {
  private final InvoiceSettingsScreenModule module;
  /**
   * Kept as a provider so the interactor is obtained lazily, at each get call rather than at
   * construction.
   */
  private final Provider<InvoiceSettingsInteractor> interactorProvider;
  public InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory(InvoiceSettingsScreenModule module, Provider<InvoiceSettingsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceSettingsContract.InvoiceSettingsPresenter get() {
    return provideInvoiceSettingsPresenter(module, interactorProvider.get());
  }

  /**
   * Only stores its arguments; no dependency is resolved until get is invoked.
   */
  public static InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory create(InvoiceSettingsScreenModule module, Provider<InvoiceSettingsInteractor> interactorProvider) {
    return new InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory(module, interactorProvider);
  }

  public static InvoiceSettingsContract.InvoiceSettingsPresenter provideInvoiceSettingsPresenter(InvoiceSettingsScreenModule instance, InvoiceSettingsInteractor interactor) {
    // A null presenter from the module raises NullPointerException here instead of reaching the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceSettingsPresenter(interactor));
  }
}
