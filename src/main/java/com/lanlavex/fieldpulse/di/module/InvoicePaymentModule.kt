/*
 * Supplies the payment list presenter. It passes the interactor first and then the parent bundle
 * held privately by the module.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.PaymentListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor
import dagger.Module
import dagger.Provides

/** The payments list, of all invoices or of a parent's. */
@Module
class InvoicePaymentModule(private val parent: ParentBundle) {
    /**
     * Screen-scoped, so there is one presenter per component. Showing a different parent requires
     * a new module and component.
     */
    @ScreenScope
    @Provides
    fun providePaymentListPresenter(paymentListInteractor: PaymentListInteractor): PaymentListContract.PaymentListPresenter =
        PaymentListPresenterImpl(paymentListInteractor, parent)
}
