/*
 * Drives the invoice detail screen: each of four actions runs one interactor call, pairs the
 * resulting Invoice with the injected Company into an InvoiceViewModel and passes it to a view
 * callback. All four methods share one shape: zip the two sources, show a loader on subscribe,
 * hide it after success or error, handle the failure, then deliver on success. Load uses the
 * content loader, while save, sync and convert use the dialog loader. Every view call goes through
 * view?, so nothing is sent when no view is attached.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice

import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Integration
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The Company is injected once and reused in every view model this presenter builds.
 */
class InvoiceInfoPresenterImpl @Inject constructor(
    private val invoiceInteractor: InvoiceInteractor,
    private val company: Company,
    private val integrationsInteractor: IntegrationInteractor
) : BaseDisposablePresenter<InvoiceContract.InvoiceInfoView>(),
        InvoiceContract.InvoiceInfoPresenter {

    override fun save(invoice: Invoice) {
        add(
            Single.zip(
                Single.fromCallable { company },
                invoiceInteractor.save(invoice),
                BiFunction<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel> { company, invoice ->
                    InvoiceContract.InvoiceInfoView.InvoiceViewModel(invoice, company)
                }
            )
                .doOnSubscribe {
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    // doAfterTerminate fires after both success and error, so the dialog closes on
                    // either outcome, after onInvoiceUpdated or showError has run.
                    view?.hideDialogLoading()
                }
                .doOnError {
                    // The doOn hooks do the real work; the empty error consumer in subscribe keeps
                    // RxJava from treating this already-handled error as undelivered.
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess {
                    // A saved invoice goes to onInvoiceUpdated, while load and sync deliver
                    // through onInvoiceReady.
                    view?.onInvoiceUpdated(it)
                }
                .subscribe({}, {})
        )
    }

    override fun syncInvoice(invoiceId: String, integration: Integration) {
        add(
            Single.zip<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel>(
                Single.fromCallable { company },
                integrationsInteractor.syncInvoice(invoiceId, integration),
                BiFunction<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel> { company, invoice ->
                    InvoiceContract.InvoiceInfoView.InvoiceViewModel(invoice, company)
                })
                .doOnSubscribe {
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    view?.hideDialogLoading()
                }
                .doOnError {
                    // Sync failures are recorded to Crashlytics and not passed to the view, though
                    // the loading dialog still closes.
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .doOnSuccess {
                    view?.onInvoiceReady(it)
                }
                .subscribe({}, {})
        )
    }

    override fun load(id: String) {
        add(
            Single.zip<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel>(
                Single.fromCallable { company },
                invoiceInteractor.invoice(id),
                BiFunction<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel> { company, invoice ->
                    InvoiceContract.InvoiceInfoView.InvoiceViewModel(invoice, company)
                })
                .doOnSubscribe {
                    // Initial load uses the in-content loader instead of the blocking dialog.
                    view?.showContentLoading()
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess {
                    view?.onInvoiceReady(it)
                }
                .subscribe({}, {})
        )
    }

    override fun convertToInvoice(invoiceId: String) {
        add(
            Single.zip<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel>(
                Single.fromCallable { company },
                invoiceInteractor.convertToInvoice(invoiceId),
                BiFunction<Company, Invoice, InvoiceContract.InvoiceInfoView.InvoiceViewModel> { company, invoice ->
                    InvoiceContract.InvoiceInfoView.InvoiceViewModel(invoice, company)
                })
                .doOnSubscribe {
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    view?.hideDialogLoading()
                }
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess {
                    // Conversion results have their own callback, onConvertedToInvoice.
                    view?.onConvertedToInvoice(it)
                }
                .subscribe({ }, { })
        )
    }
}
