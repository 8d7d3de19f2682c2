/*
 * Bridges the job screen view to JobInteractor: each call subscribes to an interactor Single,
 * sends the outcome to the view if one is attached, and registers the subscription with add so the
 * base presenter keeps track of it.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.view

import com.lanlavex.fieldpulse.core.mvp.contract.JobContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor
import com.lanlavex.fieldpulse.model.InvoicePayment

import javax.inject.Inject

class JobScreenPresenterImpl @Inject constructor(
    private val jobInteractor: JobInteractor
) : BaseDisposablePresenter<JobContract.JobView>(), JobContract.JobPresenter {

    override fun loadJob(id: String) {
        // Failures are only printed here, and the empty error consumer marks them as handled for
        // RxJava, so the view gets no callback when loading fails.
        val disposable = jobInteractor.loadJob(id)
            .doOnSuccess { job -> view?.onJobReady(job) }
            .doOnError { it.printStackTrace() }
            .subscribe({}, {})

        add(disposable)
    }

    override fun updateInvoicePayment(payment: InvoicePayment) {
        val disposable = jobInteractor.updateInvoicePayment(payment)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError { it.printStackTrace() }
            .doOnSuccess { view?.onPaymentUpdated() }
            .subscribe({}, { view?.showError(it.message) })

        add(disposable)
    }
}
