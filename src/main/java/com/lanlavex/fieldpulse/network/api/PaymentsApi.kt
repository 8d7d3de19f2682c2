/*
 * Create, read, update, delete and a paged list of invoice payments, all using the InvoicePayment
 * model in both request and answer.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.InvoicePayment
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Payments recorded against invoices (cash, cheque...); the payment names its invoice. */
interface PaymentsApi {

    /**
     * limit and page are always sent; params carries the filters, merged into the same query
     * string.
     */
    @GET("payments")
    fun payments(
        @QueryMap params: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<List<InvoicePayment>>

    @GET("payments/{id}")
    fun payment(@Path("id") id: String): Single<InvoicePayment>

    @POST("payments")
    fun createInvoicePayment(@Body payment: InvoicePayment): Single<InvoicePayment>

    @PUT("payments/{id}")
    fun updatePayment(@Path("id") id: String, @Body payment: InvoicePayment): Single<InvoicePayment>

    /**
     * Nothing is decoded; an HTTP error ends the Completable with an error.
     */
    @DELETE("payments/{id}")
    fun deleteInvoicePayment(@Path("id") id: String): Completable
}
