/*
 * Carries the invoice list's fixed inputs from module construction into InvoiceListPresenterImpl2.
 * Those inputs are the category, scope, parent bundle and author id, and the graph adds the
 * InvoiceListInteractor2.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenterImpl2
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2

import dagger.Module
import dagger.Provides

@Module
class MenuInvoiceListScreenModule(
    val category: InvoiceCategory,
    val scope: RecordsScope,
    val parentBundle: ParentBundle,
    val authorId: String
) {
    /**
     * The presenter takes authorId before parentBundle, the reverse of the order in this module's
     * constructor. Keep that in mind when adding or moving arguments.
     */
    @ScreenScope
    @Provides
    fun provideMenuInvoiceListPresenter(interactor: InvoiceListInteractor2): InvoiceListContract.InvoiceListPresenter =
        InvoiceListPresenterImpl2(category, scope, authorId, parentBundle, interactor)
}
