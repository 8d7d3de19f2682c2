/*
 * Builds a link string for an invoice from its link data, delivered as one asynchronous result.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.model.InvoiceLinkData
import io.reactivex.Single

interface InvoiceLinkGenerator {
    fun generate(invoiceId: String, data: InvoiceLinkData): Single<String>
}
