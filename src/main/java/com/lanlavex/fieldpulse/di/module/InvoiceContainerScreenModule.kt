/*
 * Supplies the invoice screen's five presenters, each wrapping a single dependency and marked
 * ScreenScope. None of these providers depend on each other, so a screen can request any subset,
 * and each presenter's dependency must be bound elsewhere in the component.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.mvp.presenter.comment.CommentPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor
import com.lanlavex.fieldpulse.mvp.presenter.file.FilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.main.InvoiceContainerPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.main.InvoicePaymentLinkPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.BaseGeneratePdfPresenter
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor
import com.lanlavex.fieldpulse.network.api.FileService
import dagger.Module
import dagger.Provides

/** The invoice screen: the invoice, its PDF, payment link, comments and files. */
@Module
class InvoiceContainerScreenModule {
    /**
     * The payment-link presenter takes an InvoiceLinkGenerator, not an interactor, so that
     * generator needs its own binding in the graph.
     */
    @ScreenScope
    @Provides
    fun provideLinkGeneratorPresenter(linkGenerator: InvoiceLinkGenerator): InvoiceLinkGeneratorPresenter =
        InvoicePaymentLinkPresenterImpl(linkGenerator)

    @ScreenScope
    @Provides
    fun provideCustomerCommentPresenter(interactor: CommentInteractor): CommentContract.CommentPresenter =
        CommentPresenterImpl(interactor)

    @ScreenScope
    @Provides
    fun provideInvoiceContainerPresenter(interactor: InvoiceInteractor): InvoiceContract.InvoiceContainerPresenter =
        InvoiceContainerPresenterImpl(interactor)

    /**
     * The PDF presenter is BaseGeneratePdfPresenter itself, built directly over PdfInteractor.
     */
    @ScreenScope
    @Provides
    fun provideGeneratePdfPresenter(pdfInteractor: PdfInteractor): PdfContract.GeneratePdfPresenter =
        BaseGeneratePdfPresenter(pdfInteractor)

    /**
     * This FilePresenter binding matches the ones in the two preview modules, so this module
     * cannot share a component with FilePreviewScreenModule or ImagePreviewScreenModule.
     */
    @ScreenScope
    @Provides
    fun provideFilePresenter(fileService: FileService): FileContract.FilePresenter = FilePresenterImpl(fileService)
}
