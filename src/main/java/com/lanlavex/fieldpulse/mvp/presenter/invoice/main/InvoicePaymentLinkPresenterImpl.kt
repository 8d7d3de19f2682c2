/*
 * Asks the link generator for an invoice payment link and keeps the loading dialog up until a link
 * or an error arrives. The link and the caller's requested action then go to the view together.
 * Subscriptions are held in a CompositeDisposable of its own, which is released when the presenter
 * detaches.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.main

import com.lanlavex.fieldpulse.model.InvoiceLinkData
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter
import com.lanlavex.fieldpulse.mvp.contract.LinkAction
import com.lanlavex.fieldpulse.mvp.contract.LinkView
import com.lanlavex.fieldpulse.mvp.presenter.BasePresenter
import io.reactivex.disposables.CompositeDisposable

class InvoicePaymentLinkPresenterImpl(private val linkGenerator: InvoiceLinkGenerator) : BasePresenter<LinkView>(),
    InvoiceLinkGeneratorPresenter {

    /**
     * Once disposed in detach, this container disposes any later add right away, so requests made
     * after detach are cancelled.
     */
    val disposable = CompositeDisposable()

    override fun generateInvoicePaymentLink(invoiceId: String, data: InvoiceLinkData, action: LinkAction) {
        // The dialog is shown before subscribing, and each result path hides it.
        view?.showDialogLoading()
        disposable.add(linkGenerator.generate(invoiceId, data)
            .subscribe({ link ->
                view?.apply {
                    hideDialogLoading()
                    onLinkReady(link, action)
                }
            }, { error ->
                view?.hideDialogLoading()
                view?.showError()
                error.printStackTrace()
            })
        )
    }

    override fun detach() {
        super.detach()
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
