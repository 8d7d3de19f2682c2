/*
 * Binds the four presenters of the invoice PDF preview screen: file, PDF generation, invoice and
 * sharable file. Each is built from one injected dependency and kept once per screen-scoped
 * component, so views in the same screen share them.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.mvp.presenter.file.FilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.SharableFilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoicePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.BaseGeneratePdfPresenter
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor
import com.lanlavex.fieldpulse.network.api.FileService
import com.lanlavex.fieldpulse.utils.FetchFileService

import dagger.Module
import dagger.Provides

@Module
class InvoicePdfPreviewScreenModule {
    @ScreenScope
    @Provides
    fun provideFilePresenter(fileService: FileService): FileContract.FilePresenter =
        FilePresenterImpl(fileService)

    /**
     * The PdfContract.GeneratePdfPresenter binding is met by BaseGeneratePdfPresenter wrapping the
     * PdfInteractor.
     */
    @ScreenScope
    @Provides
    fun provideGeneratePdfPresenter(pdfService: PdfInteractor): PdfContract.GeneratePdfPresenter =
        BaseGeneratePdfPresenter(pdfService)

    @ScreenScope
    @Provides
    fun provideInvoicePresenter(
        invoiceInteractor: InvoiceInteractor
    ): InvoiceContract.InvoicePresenter = InvoicePresenterImpl(invoiceInteractor)

    /**
     * This provider takes FetchFileService, a different type from the FileService used by
     * provideFilePresenter above. The two file presenters therefore draw on different file
     * sources.
     */
    @ScreenScope
    @Provides
    fun provideSharableFilePresenter(
        fileService: FetchFileService
    ): FileContract.SharableFilePresenter = SharableFilePresenterImpl(fileService)
}
