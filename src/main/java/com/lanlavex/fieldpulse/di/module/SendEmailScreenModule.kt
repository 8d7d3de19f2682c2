/*
 * Binds the presenters an email-sending screen uses: a sender presenter, a presenter for one file
 * and a presenter for a file list. Each is a ScreenScope binding, so a component with that scope
 * builds one instance of each and reuses it. The interactors and the FileService come from wider
 * bindings in the graph.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.FilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor
import com.lanlavex.fieldpulse.mvp.presenter.invoice.main.EmailSenderPresenterImpl
import com.lanlavex.fieldpulse.network.api.FileService

import dagger.Module
import dagger.Provides

@Module
class SendEmailScreenModule {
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
}
