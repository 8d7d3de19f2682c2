/*
 * Provides the invoice item template presenter from a template interactor, a tags interactor and a
 * third interactor, passed to InvoiceItemTemplatePresenterImpl in that order. The module keeps no
 * state.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.InvoiceItemTemplatePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor

import dagger.Module
import dagger.Provides

@Module
class EditInvoiceItemTemplateScreenModule {
    /**
     * The result is bound as InvoiceItemTemplateContract.InvoiceItemTemplatePresenter, which is
     * the type injection sites must request. With ScreenScope, one presenter is kept per scoped
     * component.
     */
    @ScreenScope
    @Provides
    fun provideInvoiceItemTemplatePresenter(
        interactor: InvoiceItemTemplateInteractor,
        tagsInteractor: TagsInteractor,
        xeroInteractor: XeroInteractor
    ): InvoiceItemTemplateContract.InvoiceItemTemplatePresenter =
        InvoiceItemTemplatePresenterImpl(interactor, tagsInteractor, xeroInteractor)
}
