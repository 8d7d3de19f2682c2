/*
 * Two card-payment requests on an invoice, authorising a charge and refunding a payment, each a
 * Single<Any> where success alone tells the caller the outcome.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.CardPointeInvoicePayment
import com.lanlavex.fieldpulse.model.RefundBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Card payments of an invoice through CardPointe; the answer body is not read. */
interface CardPointePaymentApi {

    @POST("invoices/{id}/cardpointe/authorize")
    fun authorize(@Path("id") invoiceId: String, @Body payment: CardPointeInvoicePayment): Single<Any>

    /**
     * The refund path needs both the invoice id and the id of the payment under it; Retrofit
     * URL-encodes each before filling it in.
     */
    @POST("invoices/{id}/payments/{paymentId}/refund")
    fun refund(
        @Path("id") invoiceId: String,
        @Path("paymentId") paymentId: String,
        @Body body: RefundBody
    ): Single<Any>
}
