/*
 * Lists, reads, creates, updates and deletes teams. The list answers NetworkTeam items, while
 * single reads and writes exchange the Team type.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.NetworkTeam
import com.lanlavex.fieldpulse.model.Team
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TeamApi {

    /**
     * Each params entry becomes a query parameter, and an empty map sends the bare path.
     */
    @GET("teams")
    fun teamList(@QueryMap params: Map<String, String>): Single<List<NetworkTeam>>

    @GET("teams/{id}")
    fun team(@Path("id") id: String): Single<Team>

    @POST("teams")
    fun create(@Body team: Team): Single<Team>

    @PUT("teams/{id}")
    fun update(@Path("id") id: String, @Body team: Team): Single<Team>

    @DELETE("teams/{id}")
    fun delete(@Path("id") id: String): Completable
}
