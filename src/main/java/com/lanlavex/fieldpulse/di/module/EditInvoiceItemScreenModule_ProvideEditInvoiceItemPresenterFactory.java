/*
 * Supplies the edit-invoice-item presenter by pulling three interactors (service, timesheet list,
 * and one more from the invoice-item template package) from their providers and handing them to
 * EditInvoiceItemScreenModule. get() resolves the providers and forwards to the static
 * provideEditInvoiceItemPresenter, which asks the module for the presenter and rejects a null
 * result. The module and providers are fixed at construction and shared by every get() call.
 * Nothing is cached here, so each get() asks the module again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory implements Factory<EditInvoiceItemContract.EditInvoiceItemPresenter> {
  /**
   * Builds the presenter through provideEditInvoiceItemPresenter and is kept for the factory's
   * lifetime, so any state it holds is seen by every call.
   */
  private final EditInvoiceItemScreenModule module;

  private final Provider<ServiceInteractor> serviceInteractorProvider;

  private final Provider<TimesheetListInteractor> timesheetsInteractorProvider;

  private final Provider<XeroInteractor> xeroInteractorProvider;

  public EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory(
      EditInvoiceItemScreenModule module,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider,
      Provider<XeroInteractor> xeroInteractorProvider) {
    this.module = module;
    this.serviceInteractorProvider = serviceInteractorProvider;
    this.timesheetsInteractorProvider = timesheetsInteractorProvider;
    this.xeroInteractorProvider = xeroInteractorProvider;
  }

  @Override
  public EditInvoiceItemContract.EditInvoiceItemPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order on each
    // call. A null provider given to the constructor only fails here, with a NullPointerException.
    return provideEditInvoiceItemPresenter(module, serviceInteractorProvider.get(), timesheetsInteractorProvider.get(), xeroInteractorProvider.get());
  }

  public static EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory create(
      EditInvoiceItemScreenModule module,
      Provider<ServiceInteractor> serviceInteractorProvider,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider,
      Provider<XeroInteractor> xeroInteractorProvider) {
    return new EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory(module, serviceInteractorProvider, timesheetsInteractorProvider, xeroInteractorProvider);
  }

  public static EditInvoiceItemContract.EditInvoiceItemPresenter provideEditInvoiceItemPresenter(
      EditInvoiceItemScreenModule module, ServiceInteractor serviceInteractor,
      TimesheetListInteractor timesheetsInteractor, XeroInteractor xeroInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideEditInvoiceItemPresenter(serviceInteractor, timesheetsInteractor, xeroInteractor));
  }
}
