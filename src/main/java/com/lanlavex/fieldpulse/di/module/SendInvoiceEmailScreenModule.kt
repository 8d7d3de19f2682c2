/*
 * Binds the same three presenters as SendEmailScreenModule, with the same constructors. It adds an
 * InvoiceLinkGeneratorPresenter built as InvoicePaymentLinkPresenterImpl around an
 * InvoiceLinkGenerator. All four are ScreenScope bindings, so a component with that scope holds
 * one instance of each.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.FilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.main.EmailSenderPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.main.InvoicePaymentLinkPresenterImpl
import com.lanlavex.fieldpulse.network.api.FileService

import dagger.Module
import dagger.Provides

@Module
class SendInvoiceEmailScreenModule {
    @ScreenScope
    @Provides
    fun provideSendEmailPresenter(interactor: EmailInteractor): EmailSenderContract.EmailSenderPresenter =
        EmailSenderPresenterImpl(interactor)

    @ScreenScope
    @Provides
    fun provideFilePresenter(interactor: FileService): FileContract.FilePresenter = FilePresenterImpl(interactor)

    @ScreenScope
    @Provides
    fun provideFileListPresenter(interactor: FileListInteractor): FileListPresenter = FileListPresenterImpl(interactor)

    /**
     * InvoiceLinkGenerator is not bound in this module, so another module in reach of the screen
     * component must provide it. Without one, Dagger reports a missing binding when it builds the
     * graph, not at run time.
     */
    @ScreenScope
    @Provides
    fun provideLinkGenerator(linkGenerator: InvoiceLinkGenerator): InvoiceLinkGeneratorPresenter =
        InvoicePaymentLinkPresenterImpl(linkGenerator)
}
