/*
 * Declares the screen-scoped presenters of the custom form container. Each method wraps its single
 * injected dependency in a concrete implementation and returns it as the contract type, so
 * injection sites see only the interface. The module holds no fields, so each result depends only
 * on the argument passed in.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.contract.PdfContract
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import com.lanlavex.fieldpulse.mvp.presenter.file.FilePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.BaseGeneratePdfPresenter
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor
import com.lanlavex.fieldpulse.network.api.FileService

import dagger.Module
import dagger.Provides

@Module
class CustomFormContainerScreenModule {
    /**
     * With ScreenScope, the scoped component keeps the first presenter it gets instead of calling
     * this again for every injection.
     */
    @ScreenScope
    @Provides
    fun provideCustomFormPresenter(interactor: CustomFormInteractor): CustomFormPresenter =
        CustomFormPresenterImpl(interactor)

    @ScreenScope
    @Provides
    fun provideFilePresenter(service: FileService): FileContract.FilePresenter =
        FilePresenterImpl(service)

    /**
     * The binding is keyed by PdfContract.GeneratePdfPresenter, not by BaseGeneratePdfPresenter,
     * so consumers must request the contract type.
     */
    @ScreenScope
    @Provides
    fun provideGeneratePdfPresenter(interactor: PdfInteractor): PdfContract.GeneratePdfPresenter =
        BaseGeneratePdfPresenter(interactor)
}
