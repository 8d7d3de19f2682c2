/*
 * Supplies a presenter for one Invoice. The invoice is fixed by the module's constructor, and the
 * remaining dependencies come from the graph.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.item.InvoiceItemPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor
import com.lanlavex.fieldpulse.network.api.FileService

import dagger.Module
import dagger.Provides

@Module
class InvoiceItemModule(val invoice: Invoice) {
    /**
     * This binding has no scope, unlike InvoiceHolderViewModule's. Every injection builds a new
     * presenter for the same invoice instead of reusing one.
     */
    @Provides
    fun provideInvoiceItemPresenter(
        invoiceInteractor: InvoiceInteractor,
        pdfService: PdfInteractor,
        fileService: FileService,
        company: Company
    ): InvoiceItemViewContract.InvoiceItemPresenter =
        InvoiceItemPresenterImpl(invoice, invoiceInteractor, pdfService, fileService, company)
}
