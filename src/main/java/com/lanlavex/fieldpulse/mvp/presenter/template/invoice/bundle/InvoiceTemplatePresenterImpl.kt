/*
 * Saves or deletes a single invoice template through the interactor. Both methods follow the same
 * pattern: show a loading dialog on subscribe, hide it when the call ends, then report to the
 * view. Success calls a separate view method for save and for delete, and any failure calls the
 * shared showError.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle

import com.lanlavex.fieldpulse.model.InvoiceTemplate
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor

class InvoiceTemplatePresenterImpl(
    private val interactor: InvoiceTemplateInteractor
) : BaseDisposablePresenter<InvoiceTemplateContract.InvoiceTemplateView>(),
    InvoiceTemplateContract.InvoiceTemplatePresenter {

    /**
     * The template is handed to the interactor as given, with no check in this method.
     */
    override fun saveInvoiceTemplate(invoiceTemplate: InvoiceTemplate) {
        add(
            interactor.saveTemplate(invoiceTemplate)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe({
                    view?.onSaveInvoiceTemplateReady()
                }, {
                    view?.showError()
                    it.printStackTrace()
                })
        )
    }

    /**
     * The id goes straight to the interactor. A failed delete shows the same error as a failed
     * save.
     */
    override fun deleteInvoiceTemplate(id: String) {
        add(
            interactor.deleteTemplate(id)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe({
                    view?.onDeleteInvoiceTemplateReady()
                }, {
                    view?.showError()
                    it.printStackTrace()
                })
        )
    }
}
