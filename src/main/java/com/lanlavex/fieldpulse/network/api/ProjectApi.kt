/*
 * Declares the Retrofit calls that read, list, create, update and delete projects. Writes send a
 * SaveProjectBundle, and every call except delete answers JsonProjectRepresentation.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.JsonProjectRepresentation
import com.lanlavex.fieldpulse.model.SaveProjectBundle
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

interface ProjectApi {

    @GET("projects/{id}")
    fun project(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<JsonProjectRepresentation>

    /**
     * A null limit or page leaves that parameter out of the query string. Each params entry is
     * added beside them as its own query parameter.
     */
    @GET("projects")
    fun projects(
        @QueryMap params: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Single<List<JsonProjectRepresentation>>

    @POST("projects")
    fun create(@Body project: SaveProjectBundle): Single<JsonProjectRepresentation>

    @PUT("projects/{id}")
    fun update(@Path("id") id: String, @Body project: SaveProjectBundle): Single<JsonProjectRepresentation>

    /**
     * Completes with no value once the delete succeeds, and any response body is ignored.
     */
    @DELETE("projects/{id}")
    fun delete(@Path("id") id: String): Completable
}
