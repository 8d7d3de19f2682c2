/*
 * Provides the invoice item editor presenter, which combines three interactors: services,
 * timesheet list and the third interactor type declared here. The module only forwards them and
 * returns the contract interface, holding no state.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract
import com.lanlavex.fieldpulse.mvp.presenter.invoiceitem.EditInvoiceItemPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor

import dagger.Module
import dagger.Provides

@Module
class EditInvoiceItemScreenModule {
    /**
     * The arguments are passed positionally in the declared order, service, then timesheets, then
     * the third, so any change to EditInvoiceItemPresenterImpl's parameter order must be mirrored
     * here.
     */
    @ScreenScope
    @Provides
    fun provideEditInvoiceItemPresenter(
        serviceInteractor: ServiceInteractor,
        timesheetsInteractor: TimesheetListInteractor,
        xeroInteractor: XeroInteractor
    ): EditInvoiceItemContract.EditInvoiceItemPresenter =
        EditInvoiceItemPresenterImpl(serviceInteractor, timesheetsInteractor, xeroInteractor)
}
