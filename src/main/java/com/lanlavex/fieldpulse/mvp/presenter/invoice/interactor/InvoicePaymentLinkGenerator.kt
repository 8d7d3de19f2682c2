/*
 * Asks LinkApi for an invoice's payment link on the IO scheduler and delivers only its
 * paymentLinkUrl on the Android main thread.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.model.InvoiceLinkData
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator
import com.lanlavex.fieldpulse.network.api.LinkApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InvoicePaymentLinkGenerator(
    private val linkApi: LinkApi
) : InvoiceLinkGenerator {

    override fun generate(
        invoiceId: String,
        data: InvoiceLinkData
    ): Single<String> {
        // The map sits before observeOn, so the URL is pulled from the response before the switch
        // to the main thread.
        return linkApi.generatePaymentLink(invoiceId, data)
            .subscribeOn(Schedulers.io())
            .map { response -> response.paymentLinkUrl }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
