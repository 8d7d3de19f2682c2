/*
 * Fetches custom field definitions; with no params the default empty map leaves the request
 * without a query string.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.CustomFieldList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CustomFieldApi {

    @GET("custom-fields")
    fun customFields(@QueryMap params: Map<String, String> = emptyMap()): Single<CustomFieldList>
}
