package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.request.CustomFormLogResponse
import com.lanlavex.fieldpulse.network.request.DefaultLogResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The update log of one record, read without unwrapping (see LogResponse): entity is job,
 * customer, project, invoice or subtask.
 */
interface EntityUpdatesApi {

    @GET("updates/{entity}/{id}")
    fun updates(
        @Path("entity") entity: String,
        @Path("id") id: String?,
        @QueryMap include: Map<String, String>,
        @Query("limit") perPage: Int,
        @Query("page") page: Int
    ): Observable<DefaultLogResponse>

    @GET("updates/form/{id}")
    fun customFormUpdates(
        @Path("id") id: String?,
        @QueryMap include: Map<String, String>,
        @Query("limit") perPage: Int,
        @Query("page") page: Int
    ): Observable<CustomFormLogResponse>
}
