/*
 * Provides the presenters for the invoice template list and for a single invoice template. Each is
 * built from its own interactor, and each is screen-scoped, so both share the lifetime of one
 * component.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.InvoiceTemplateListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.InvoiceTemplatePresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor

import dagger.Module
import dagger.Provides

@Module
class InvoiceTemplateScreenModule {
    /**
     * The list presenter depends only on InvoiceTemplateListInteractor.
     */
    @ScreenScope
    @Provides
    fun provideInvoiceTemplateListPresenter(
        interactor: InvoiceTemplateListInteractor
    ): InvoiceTemplateListContract.InvoiceTemplateListPresenter = InvoiceTemplateListPresenterImpl(interactor)

    /**
     * The single template presenter uses the separate InvoiceTemplateInteractor, not the list
     * interactor.
     */
    @ScreenScope
    @Provides
    fun provideInvoiceTemplatePresenter(
        interactor: InvoiceTemplateInteractor
    ): InvoiceTemplateContract.InvoiceTemplatePresenter = InvoiceTemplatePresenterImpl(interactor)
}
