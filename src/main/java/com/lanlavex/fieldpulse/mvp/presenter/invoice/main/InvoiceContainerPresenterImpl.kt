/*
 * Presenter for the invoice container screen. Each action runs an interactor Single and reports
 * the result to the attached view, and most actions wrap the work in a loading dialog.
 * Subscriptions are registered through add() from the base disposable presenter. The view is
 * nullable, so callbacks that arrive while no view is attached are skipped.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.main

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.GeneratePdfAndEmailPreProcess
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.toInvoiceRequestBody
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class InvoiceContainerPresenterImpl @Inject constructor(private val interactor: InvoiceInteractor) :
    BaseDisposablePresenter<InvoiceContract.InvoiceContainerView>(), InvoiceContract.InvoiceContainerPresenter {

    override fun generatePdf(preProcess: GeneratePdfAndEmailPreProcess, invoice: Invoice, company: Company?) {

        // Only SAVE_INVOICE must persist the invoice before the PDF step, and every other
        // pre-process value signals readiness right away.
        when (preProcess) {
            GeneratePdfAndEmailPreProcess.SAVE_INVOICE -> {
                // The due date is 0 when the company is null or has no defaultDueDate.
                invoice.turnInvoiced(company?.defaultDueDate ?: 0)

                // PDF generation waits for the save to succeed. On failure the dialog closes and
                // the view is told. The empty error consumer keeps the error from
                // reaching RxJava's global handler.
                add(interactor.save(invoice)
                    .doOnSubscribe { view?.showDialogLoading() }
                    .doAfterTerminate { view?.hideDialogLoading() }
                    .doOnError {
                        it.printStackTrace()
                        view?.showError()
                    }
                    .doOnSuccess { view?.onReadyForPdfGeneration() }
                    .subscribe({}, {}))
            }
            else -> {
                view?.onReadyForPdfGeneration()
            }

        }

    }

    /**
     * Unlike save and duplicate, loading shows no loading dialog, so the view gets either
     * onInvoiceReady or showError.
     */
    override fun load(id: String) {
        add(interactor.invoice(id)
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnSuccess { invoice ->
                view?.onInvoiceReady(invoice)
            }
            .subscribe({}, {}))
    }

    /**
     * No loading dialog is shown, so the view only hears of the outcome.
     */
    override fun makeInvoicePayment(payment: InvoicePayment) {
        // A failed payment is logged and the view is told.
        add(interactor.createPayment(payment)
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnSuccess { view?.onInvoicePaymentUpdated() }
            .subscribe({}, {}))
    }

    /**
     * An error is reported twice: the view gets the specific CannotDuplicateInvoice error, and the
     * subscribe error consumer records it in Crashlytics, where other methods discard it.
     */
    override fun duplicateInvoice(invoiceId: String) {
        add(interactor.duplicate(invoiceId)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError { view?.showError(InvoiceContract.InvoiceError.CannotDuplicateInvoice) }
            .doOnSuccess { invoice -> view?.onInvoiceDuplicated(invoice) }
            .subscribe({}, {
                FirebaseCrashlytics.getInstance().recordException(it)
            }))
    }

    override fun save(invoice: Invoice?) {
        // A null invoice does nothing, and no dialog or error is shown.
        invoice?.let {
            // This path saves the request body form, while generatePdf passes the Invoice object
            // to interactor.save.
            add(interactor.save(it.toInvoiceRequestBody())
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { inv -> view?.onInvoiceSaved(inv) }
                .subscribe({}, {}))
        }
    }
}
