/*
 * Reads the tags attached to one customer, with each filter entry sent as a query parameter beside
 * the customer id in the path.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.TagResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TagsApi2 {

    /** The tags a customer carries. */
    @GET("customers/{id}/tags")
    fun tagList(@Path("id") customerId: String, @QueryMap filter: Map<String, String>): Single<List<TagResponse>>
}
