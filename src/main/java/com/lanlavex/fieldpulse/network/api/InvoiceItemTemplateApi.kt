/*
 * Create, read, update and delete of single invoice item templates.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface InvoiceItemTemplateApi {

    @GET("item-templates/{id}")
    fun template(@Path("id") id: String): Single<InvoiceItemTemplate>

    /**
     * Create and update wrap the answer in Response, so a non-2xx status arrives as a value rather
     * than an error. The caller must check isSuccessful before reading body, which may be null.
     */
    @POST("item-templates")
    fun create(@Body template: InvoiceItemTemplate): Single<Response<InvoiceItemTemplate>>

    @PUT("item-templates/{id}")
    fun update(@Path("id") id: String, @Body template: InvoiceItemTemplate): Single<Response<InvoiceItemTemplate>>

    @DELETE("item-templates/{id}")
    fun delete(@Path("id") id: String): Completable
}
