/*
 * Loads the invoice template list for its view behind a loading dialog. The list goes to
 * onInvoiceTemplateListReady on success, and any error calls showError and prints the stack trace.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle

import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor

class InvoiceTemplateListPresenterImpl(
    private val interactor: InvoiceTemplateListInteractor
) : BaseDisposablePresenter<InvoiceTemplateListContract.InvoiceTemplateListView>(),
    InvoiceTemplateListContract.InvoiceTemplateListPresenter {
    override fun loadInvoiceTemplateList() {
        add(
            interactor.loadInvoiceTemplateList()
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe({
                    view?.onInvoiceTemplateListReady(it)
                }, {
                    view?.showError()
                    it.printStackTrace()
                })
        )
    }
}
