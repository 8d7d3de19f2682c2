/*
 * Supplies the invoice-editing presenter to Dagger, built from the current Company and the
 * invoice, project and item interactors that this method receives.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract
import com.lanlavex.fieldpulse.mvp.presenter.invoice.EditInvoicePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor

import dagger.Module
import dagger.Provides

@Module
class EditInvoiceScreenModule {
    @ScreenScope
    @Provides
    fun provideEditInvoicePresenter(
        invoiceInteractor: InvoiceInteractor,
        projectInteractor: ProjectInteractor,
        reeceItemsInteractor: ReeceItemsInteractor,
        company: Company
    ): EditInvoiceContract.EditInvoicePresenter =
        EditInvoicePresenterImpl(
            company,
            invoiceInteractor,
            projectInteractor,
            reeceItemsInteractor
        )
}
