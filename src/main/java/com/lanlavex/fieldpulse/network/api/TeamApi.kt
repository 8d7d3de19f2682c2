package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.NetworkTeam
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TeamApi {

    @GET("teams")
    fun teamList(@QueryMap params: Map<String, String>): Single<List<NetworkTeam>>
}
