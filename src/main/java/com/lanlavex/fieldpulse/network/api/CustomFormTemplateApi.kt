/*
 * Reads custom form templates, one by id or a filtered list; each Observable emits a single value
 * and then completes, much like a Single.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CustomFormTemplateApi {

    @GET("custom-form-templates/{id}")
    fun template(@Path("id") id: String): Observable<CustomFormTemplate>

    @GET("custom-form-templates")
    fun templates(@QueryMap filter: Map<String, String>): Observable<List<CustomFormTemplate>>
}
