/*
 * Presenter for a LinkView that builds an invoice payment link, with a LinkAction saying what to
 * do with it.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.model.InvoiceLinkData
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceLinkGeneratorPresenter : Presenter<LinkView> {
    fun generateInvoicePaymentLink(invoiceId: String, data: InvoiceLinkData, action: LinkAction)
}
