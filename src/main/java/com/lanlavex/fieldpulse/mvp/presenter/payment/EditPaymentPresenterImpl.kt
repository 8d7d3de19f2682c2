/*
 * Drives the edit-payment screen by wrapping invoice, payment and trigger interactor calls in
 * RxJava chains and reporting each outcome to the attached view. Most methods share one shape:
 * show a loading dialog on subscribe, hide it when the chain ends, print errors and tell the view,
 * pass the result to a view callback, then hand the subscription to the inherited add. Saves that
 * come back with communication triggers open one popup per trigger. Only one of those popups
 * carries the screen's completion callback.
 */
package com.lanlavex.fieldpulse.mvp.presenter.payment

import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.TriggerObject
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor

import javax.inject.Inject

class EditPaymentPresenterImpl @Inject constructor(
    private val invoiceInteractor: InvoiceInteractor,
    private val paymentInteractor: PaymentInteractor,
    private val triggerInteractor: TriggerInteractor
) : BaseDisposablePresenter<PaymentContract.EditPaymentView>(),
    PaymentContract.EditPaymentScreenPresenter {

    /**
     * The empty error consumer in subscribe keeps errors, already reported in doOnError, from
     * reaching RxJava's global error handler; the same pattern is used by every method below.
     */
    override fun loadInvoice(id: String) {
        val disposable = invoiceInteractor.invoice(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnSuccess {
                view?.onInvoiceReady(it)
            }
            .subscribe({}, {})
        add(disposable)
    }

    override fun loadPayment(id: String) {
        // Loads the payment, then fetches its invoice by payment.invoice, and the flatMap result
        // selector pairs both into one PaymentData. If the stream completes without an item,
        // single emits PaymentData(null, null), so onPaymentReady still fires. A failure in either
        // load goes to showError instead.
        val disposable = paymentInteractor.loadPayment(id).toObservable()
            .flatMap(
                { payment -> invoiceInteractor.invoice(payment.invoice).toObservable() },
                { payment, invoice ->
                    PaymentContract.PaymentData(payment, invoice)
                }
            )
            .single(PaymentContract.PaymentData(null, null))
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnSuccess { view?.onPaymentReady(it) }
            .subscribe({}, {})
        add(disposable)
    }

    override fun updateInvoice(invoice: Invoice) {
        val disposable = invoiceInteractor.save(invoice)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnSuccess {
                // For example, with three triggers the popups for indices 0 and 1 get empty
                // callbacks and index 2 calls onInvoiceUpdated. A null invoice id is passed to the
                // popups as an empty string.
                if (it.triggers.isNotEmpty()) {
                    // Only the popup of the last trigger reports the updated invoice
                    it.triggers.forEachIndexed { index, data ->
                        if (index.equals(it.triggers.size - 1)) {
                            view?.showCommunicationTriggerPopup(
                                trigger = data,
                                invoiceId = (it.id ?: "")
                            ) {
                                view?.onInvoiceUpdated(it)
                            }
                        } else {
                            view?.showCommunicationTriggerPopup(
                                trigger = data,
                                invoiceId = (it.id ?: "")
                            ) {

                            }
                        }
                    }
                } else {
                    // With no triggers the update is reported straight away.
                    view?.onInvoiceUpdated(it)
                }
            }
            .subscribe({}, {})
        add(disposable)
    }


    override fun savePayment(payment: InvoicePayment) {
        val disposable = paymentInteractor.savePayment(payment)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate {}
            .doOnError {
                it.printStackTrace()
                view?.hideDialogLoading()
                view?.showError()
            }
            .doOnSuccess { payment ->
                view?.hideDialogLoading()
                // Unlike updateInvoice, the first popup (index 0) carries onPaymentUpdated. With
                // two triggers, index 0 reports the saved payment and index 1 gets an empty
                // callback.
                if (payment.triggers.isNotEmpty()) {
                    payment.triggers.forEachIndexed { index, it ->
                        // The trigger runs against the payment or its invoice, depending on its target object
                        val objectId = when (it.trigger?.triggerObject) {
                            TriggerObject.PAYMENT -> payment.id ?: ""
                            TriggerObject.INVOICE -> payment.invoice
                            else -> ""
                        }

                        if (index == 0) {
                            view?.showCommunicationTriggerPopup(it, objectId) {
                                view?.onPaymentUpdated(payment)
                            }
                        } else {
                            view?.showCommunicationTriggerPopup(it, objectId) {
                            }
                        }
                    }
                } else {
                    view?.onPaymentUpdated(payment)
                }
            }
            .subscribe({}, {})

        add(disposable)
    }

    override fun refund(
        invoiceId: String,
        paymentId: String,
        payload: String
    ) {
        // Errors go to onRefundError with the throwable rather than to showError, so the view can
        // react to the refund failure itself.
        val disposable = paymentInteractor.createRefund(invoiceId, paymentId, payload)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.onRefundError(it)
            }
            .doOnSuccess {
                view?.onRefundSucceed()
            }
            .subscribe({}, {})

        add(disposable)
    }

    override fun deletePayment(id: String) {
        // Deletion carries no result, so success is reported through doOnComplete rather than
        // doOnSuccess.
        val disposable = paymentInteractor.deletePayment(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnComplete { view?.onPaymentDeleted() }
            .subscribe({}, {})

        add(disposable)
    }

    /**
     * The action runs whether sending fails or succeeds, so the caller's continuation, such as a
     * popup's onPaymentUpdated, is never blocked by a failed trigger.
     */
    override fun runTrigger(triggerId: String, objectId: String, action: () -> Unit) {
        val disposable = triggerInteractor.send(triggerId, objectId)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                // Failures are only printed here; the view is shown no error.
                action.invoke()
                it.printStackTrace()
            }
            .doOnSuccess { action.invoke() }
            .subscribe({}, {})

        add(disposable)
    }
}
