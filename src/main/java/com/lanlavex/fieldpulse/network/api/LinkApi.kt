/*
 * Asks the server for a payment link for one invoice by posting InvoiceLinkData, and answers a
 * PaymentLinkResponse once.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.InvoiceLinkData
import com.lanlavex.fieldpulse.network.model.PaymentLinkResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LinkApi {

    @POST("invoices/{id}/payment-link")
    fun generatePaymentLink(@Path("id") invoiceId: String, @Body data: InvoiceLinkData): Single<PaymentLinkResponse>
}
