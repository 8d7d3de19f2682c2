/*
 * Loads and saves a single invoice for its view. Each call subscribes to the interactor, shows a
 * dialog loader on subscribe and hides it after success or error. The result or a generic error
 * goes to the view. Each subscription is added to the base presenter's disposables.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice

import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor

class InvoicePresenterImpl(
        private val interactor: InvoiceInteractor
) : BaseDisposablePresenter<InvoiceContract.InvoiceView>(), InvoiceContract.InvoicePresenter {

    override fun save(invoice: Invoice) {
        val disposable = interactor.save(invoice).doOnSubscribe {
            view?.showDialogLoading()
        }.doAfterTerminate {
            view?.hideDialogLoading()
        }.subscribe({
            view?.onInvoiceSaved(it)
        }, {
            // The error is not passed to the view; only its stack trace is printed.
            view?.showError()
            it.printStackTrace()
        })

        add(disposable)
    }

    override fun load(id: String) {
        val disposable = interactor.invoice(id).doOnSubscribe {
            view?.showDialogLoading()
        }.doAfterTerminate {
            view?.hideDialogLoading()
        }.subscribe({
            view?.onInvoiceReady(it)
        }, {
            view?.showError()
            it.printStackTrace()
        })

        add(disposable)
    }
}
