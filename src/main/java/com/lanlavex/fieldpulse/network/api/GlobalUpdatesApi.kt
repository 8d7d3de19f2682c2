/*
 * Pages through the updates feed: filters go in as query parameters, and limit and page are always
 * sent because both are required.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Update
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The company-wide feed of updates. */
interface GlobalUpdatesApi {

    @GET("updates")
    fun allUpdates(
        @QueryMap filters: Map<String, String>,
        @Query("limit") perPage: Int,
        @Query("page") page: Int
    ): Single<List<Update>>
}
