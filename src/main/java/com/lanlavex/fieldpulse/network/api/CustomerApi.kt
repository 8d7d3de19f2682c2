/*
 * Customer reads answering NetworkCustomer: a filtered list and a single record.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CustomerApi {

    /**
     * Only queryMap is required: sort defaults to empty, and a null limit, page or
     * include_assignments is left out of the query, so customers(filter) sends the filter alone.
     */
    @GET("customers")
    fun customers(
        @QueryMap queryMap: Map<String, String>,
        @QueryMap sort: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
        @Query("include_assignments") fetchAssignments: Boolean? = null
    ): Single<List<NetworkCustomer>>

    @GET("customers/{id}")
    fun customer(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<NetworkCustomer>
}
