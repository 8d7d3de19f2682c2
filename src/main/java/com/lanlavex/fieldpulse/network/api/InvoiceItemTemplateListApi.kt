/*
 * Lists invoice item templates filtered by params, as a bare list rather than a wrapper object.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface InvoiceItemTemplateListApi {

    @GET("item-templates")
    fun templates(@QueryMap params: Map<String, String>): Single<List<InvoiceItemTemplate>>
}
