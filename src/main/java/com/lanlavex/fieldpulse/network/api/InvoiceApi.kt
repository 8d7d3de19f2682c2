/*
 * The invoice resource: read, list, create, update and delete, plus duplicating and converting on
 * the server. Each call answers the resulting Invoice, except delete, which is a Completable.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceList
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

interface InvoiceApi {

    @GET("invoices/{id}")
    fun invoice(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<Invoice>

    /**
     * filter is required, while options and params default to empty maps; all three merge into one
     * query string. A null limit, page or use_date is left out, so invoices(filter) sends only the
     * filter and answers the wrapping InvoiceList.
     */
    @GET("invoices")
    fun invoices(
        @QueryMap filter: Map<String, String>,
        @QueryMap options: Map<String, String> = emptyMap(),
        @QueryMap params: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
        @Query("use_date") useDate: Boolean? = null
    ): Single<InvoiceList>

    @POST("invoices")
    fun create(@Body invoice: Invoice): Single<Invoice>

    @PUT("invoices/{id}")
    fun update(@Path("id") id: String, @Body invoice: Invoice): Single<Invoice>

    @DELETE("invoices/{id}")
    fun delete(@Path("id") id: String): Completable

    /** A new invoice (or estimate) copied from this one. */
    @POST("invoices/{id}/duplicate")
    fun duplicateInvoice(@Path("id") id: String): Single<Invoice>

    /** Turns an estimate into an invoice. */
    @POST("invoices/{id}/convert")
    fun convertToInvoice(@Path("id") id: String): Single<Invoice>
}
