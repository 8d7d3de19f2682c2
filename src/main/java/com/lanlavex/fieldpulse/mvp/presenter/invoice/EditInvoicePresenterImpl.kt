/*
 * Drives the invoice editing screen. Saving, deleting, loading a customer's projects and loading a
 * catalogue link each run one interactor call and report the result or an error to the view. Save,
 * delete and project loading show a loading dialog from subscription until the call ends.
 * Attaching starts a long-lived listener that turns punchout items into line components for the
 * view. Detaching clears the interactor's temporary items before the base detach, and every
 * subscription is passed to add in the base presenter.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice

import com.lanlavex.fieldpulse.core.model.database.toLineComponent
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.project.ProjectListForCustomer
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class EditInvoicePresenterImpl(
    private val company: Company?,
    private val invoiceInteractor: InvoiceInteractor,
    private val projectInteractor: ProjectInteractor,
    private val reeceItemsInteractor: ReeceItemsInteractor
) : BaseDisposablePresenter<EditInvoiceContract.EditInvoiceView>(), EditInvoiceContract.EditInvoicePresenter {

    override fun attach(view: EditInvoiceContract.EditInvoiceView) {
        super.attach(view)
        // Subscribed once per attach, this delivers to the view passed in here rather than to the
        // base view property.
        val disposable = reeceItemsInteractor.listenForPunchoutItems()
            // Only pass on emissions whose item ids differ from the previous ones
            .distinctUntilChanged { old, new ->
                old.map { it.id } == new.map { it.id }
            }
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.just(it.map { reeceItem -> reeceItem.toLineComponent(company?.isXeroEnabled == true) }) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onReeceCatalogueItemsAdded(it)
            }, {
                Timber.d(it)
            })
        add(disposable)
    }

    override fun saveInvoice(invoice: Invoice) {
        // Captured before saving so the view learns whether this call created the invoice; an
        // invoice with no id is treated as new.
        val isNew = invoice.id == null
        val disposable = invoiceInteractor.save(invoice)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                view?.onSaveInvoice(it, isNew)
            }, {
                view?.showError()
                it.printStackTrace()
            })
        add(disposable)
    }

    override fun deleteInvoice(id: String) {
        val disposable = invoiceInteractor.delete(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({ view?.onDeleteInvoice() }, {
                view?.showError()
                it.printStackTrace()
            })
        add(disposable)
    }

    override fun loadProjectsForCustomer(customerId: String) {
        // Errors are handled in doOnError, so the empty subscribe callbacks only keep them from
        // reaching the global error handler.
        val disposable = projectInteractor.loadProjects(ProjectListForCustomer(customerId))
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError { view?.showError(); it.printStackTrace() }
            .doOnSuccess { view?.onProjectsReady(it) }
            .subscribe({}, {})
        add(disposable)
    }

    override fun loadReeceCatalogueLink() {
        val disposable = reeceItemsInteractor.loadReeceCatalogueLink()
            .doOnSubscribe {  }
            .doAfterTerminate {  }
            .doOnError { Timber.d(it) }
            .doOnSuccess { view?.onReeceCatalogueLinkReady(it) }
            .subscribe({}, {})
        add(disposable)
    }

    override fun clearCachedItems() {
        reeceItemsInteractor.clearTemporaryItems()
    }

    override fun detach() {
        // Runs before the base detach, so temporary punchout items are cleared every time the view
        // detaches.
        clearCachedItems()
        super.detach()
    }

}
