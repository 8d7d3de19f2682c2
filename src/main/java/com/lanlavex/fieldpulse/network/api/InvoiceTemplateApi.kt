/*
 * Create, list, update and delete of invoice templates; only the list answers a wrapper,
 * InvoiceTemplateList, while the writes answer the stored template.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.InvoiceTemplate
import com.lanlavex.fieldpulse.model.InvoiceTemplateList
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface InvoiceTemplateApi {

    /**
     * Takes no parameters, so every template comes back in one unpaged request.
     */
    @GET("invoice-templates")
    fun templates(): Single<InvoiceTemplateList>

    @POST("invoice-templates")
    fun create(@Body template: InvoiceTemplate): Single<InvoiceTemplate>

    @PUT("invoice-templates/{id}")
    fun update(@Path("id") id: String, @Body template: InvoiceTemplate): Single<InvoiceTemplate>

    @DELETE("invoice-templates/{id}")
    fun delete(@Path("id") id: String): Completable
}
