/*
 * Supplies the edit-invoice presenter from four dependencies: the invoice and project interactors,
 * a third interactor from the invoice-item template package, and the current Company. get() reads
 * each provider once per call and forwards the values to the static provideEditInvoicePresenter.
 * That method asks EditInvoiceScreenModule for the presenter and refuses a null result. The module
 * and all providers are set once in the constructor and reused for every call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory implements Factory<EditInvoiceContract.EditInvoicePresenter> {
  private final EditInvoiceScreenModule module;

  private final Provider<InvoiceInteractor> invoiceInteractorProvider;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<ReeceItemsInteractor> reeceItemsInteractorProvider;

  /**
   * Company is resolved on each get() like the interactors, so the presenter receives whatever
   * Company the provider yields at that call, not a value captured at construction.
   */
  private final Provider<Company> companyProvider;

  public EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory(
      EditInvoiceScreenModule module,
      Provider<InvoiceInteractor> invoiceInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<ReeceItemsInteractor> reeceItemsInteractorProvider,
      Provider<Company> companyProvider) {
    this.module = module;
    this.invoiceInteractorProvider = invoiceInteractorProvider;
    this.projectInteractorProvider = projectInteractorProvider;
    this.reeceItemsInteractorProvider = reeceItemsInteractorProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public EditInvoiceContract.EditInvoicePresenter get() {
    // Arguments evaluate left to right, so the Company provider is queried last, after all three
    // interactors.
    return provideEditInvoicePresenter(module, invoiceInteractorProvider.get(), projectInteractorProvider.get(), reeceItemsInteractorProvider.get(), companyProvider.get());
  }

  public static EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory create(
      EditInvoiceScreenModule module, Provider<InvoiceInteractor> invoiceInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<ReeceItemsInteractor> reeceItemsInteractorProvider,
      Provider<Company> companyProvider) {
    // create takes the same arguments as the constructor and simply forwards them.
    return new EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory(module, invoiceInteractorProvider, projectInteractorProvider, reeceItemsInteractorProvider, companyProvider);
  }

  public static EditInvoiceContract.EditInvoicePresenter provideEditInvoicePresenter(EditInvoiceScreenModule module,
      InvoiceInteractor invoiceInteractor, ProjectInteractor projectInteractor,
      ReeceItemsInteractor reeceItemsInteractor, Company company) {
    // Throws NullPointerException if the module returns null, so a missing presenter fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(module.provideEditInvoicePresenter(invoiceInteractor, projectInteractor, reeceItemsInteractor, company));
  }
}
