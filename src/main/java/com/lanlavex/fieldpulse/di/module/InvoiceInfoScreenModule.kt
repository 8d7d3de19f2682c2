/*
 * Binds the invoice info tab presenter. It is built from the invoice interactor, the current
 * company and the integration interactor that the enclosing component supplies.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceInfoPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import dagger.Module
import dagger.Provides

/** The info tab of an invoice. */
@Module
class InvoiceInfoScreenModule {
    /**
     * Within one screen-scoped component, the tab receives the same presenter on every injection.
     */
    @ScreenScope
    @Provides
    fun provideInvoiceInfoPresenter(
        invoiceInteractor: InvoiceInteractor,
        company: Company,
        integrationInteractor: IntegrationInteractor
    ): InvoiceContract.InvoiceInfoPresenter = InvoiceInfoPresenterImpl(invoiceInteractor, company, integrationInteractor)
}
