/*
 * Drives the payment screen: each method subscribes to a PaymentInteractor Single, sends progress,
 * success and error to the attached PaymentView, and hands the Disposable to add from the base
 * presenter. All view updates happen in doOn side effects, so subscribe gets empty handlers; the
 * empty error lambda keeps a failure from reaching RxJava's global error handler.
 */
package com.lanlavex.fieldpulse.mvp.presenter.payment

import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.lanlavex.fieldpulse.model.CardPointeInvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor
import com.lanlavex.fieldpulse.mvp.view.payment.PaymentView

import javax.inject.Inject

class PaymentPresenterImpl @Inject constructor(
    private val interactor: PaymentInteractor
) : BaseDisposablePresenter<PaymentView>(), PaymentPresenter {

    /**
     * Payment loading is shown on subscribe and never hidden here, unlike handlePayment.
     */
    override fun createAccount(cardInfo: CCConsumerCardInfo) {
        interactor.createAccount(cardInfo)
            .doOnSubscribe { view?.showPaymentLoading() }
            .doOnError { view?.onAccountCreationError(it) }
            .doOnSuccess { view?.onAccountCreated(it) }
            .subscribe({}, {})
            .also { add(it) }
    }
    /**
     * doAfterTerminate runs after doOnError or doOnSuccess, so the dialog is hidden once on either
     * outcome.
     */
    override fun handlePayment(invoiceId: String, payload: CardPointeInvoicePayment) {
        interactor.handlePayment(invoiceId, payload)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.onPaymentError(it.localizedMessage)
            }
            .doOnSuccess { view?.onPaymentSuccess() }
            .subscribe({}, {})
            .also { add(it) }
    }
}
