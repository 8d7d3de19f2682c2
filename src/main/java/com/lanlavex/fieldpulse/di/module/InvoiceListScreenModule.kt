/*
 * Provides the invoice list presenter. The list is tied to the ParentBundle given when the module
 * is created.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor

import dagger.Module
import dagger.Provides

@Module
class InvoiceListScreenModule(val parentBundle: ParentBundle) {
    /**
     * One presenter per screen-scoped component, combining the stored bundle with the injected
     * interactor.
     */
    @ScreenScope
    @Provides
    fun provideInvoiceListPresenter(interactor: InvoiceListInteractor): InvoiceListPresenter =
        InvoiceListPresenterImpl(parentBundle, interactor)
}
