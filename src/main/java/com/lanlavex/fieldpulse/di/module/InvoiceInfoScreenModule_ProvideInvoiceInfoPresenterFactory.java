/*
 * Factory for InvoiceInfoScreenModule's presenter. It stores the module and providers for the
 * invoice interactor, company and integration interactor. On get() it resolves the three
 * dependencies and passes them to provideInvoiceInfoPresenter, and checkNotNullFromProvides stops
 * a null presenter from reaching the screen.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory implements Factory<InvoiceContract.InvoiceInfoPresenter> {
  private final InvoiceInfoScreenModule module;

  private final Provider<InvoiceInteractor> invoiceInteractorProvider;

  private final Provider<Company> companyProvider;

  private final Provider<IntegrationInteractor> integrationInteractorProvider;

  public InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory(InvoiceInfoScreenModule module, Provider<InvoiceInteractor> invoiceInteractorProvider, Provider<Company> companyProvider, Provider<IntegrationInteractor> integrationInteractorProvider) {
    this.module = module;
    this.invoiceInteractorProvider = invoiceInteractorProvider;
    this.companyProvider = companyProvider;
    this.integrationInteractorProvider = integrationInteractorProvider;
  }

  @Override
  public InvoiceContract.InvoiceInfoPresenter get() {
    // The three providers are queried on every call, in constructor order. A company that changes
    // between calls is seen by the next presenter built, not by one built earlier.
    return provideInvoiceInfoPresenter(module, invoiceInteractorProvider.get(), companyProvider.get(), integrationInteractorProvider.get());
  }

  public static InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory create(InvoiceInfoScreenModule module, Provider<InvoiceInteractor> invoiceInteractorProvider, Provider<Company> companyProvider, Provider<IntegrationInteractor> integrationInteractorProvider) {
    return new InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory(module, invoiceInteractorProvider, companyProvider, integrationInteractorProvider);
  }

  public static InvoiceContract.InvoiceInfoPresenter provideInvoiceInfoPresenter(InvoiceInfoScreenModule instance, InvoiceInteractor invoiceInteractor, Company company, IntegrationInteractor integrationInteractor) {
    // The module method is called with the same parameter order as its Kotlin declaration.
    // Reordering the module's parameters means the component must pass these arguments in the new
    // order.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceInfoPresenter(invoiceInteractor, company, integrationInteractor));
  }
}
