/*
 * Lists calls filtered by the params query map; the caller must execute or enqueue the returned
 * Call, since nothing is sent before that.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.NetworkCall
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CallsApi {

    @GET("calls")
    fun calls(@QueryMap params: Map<String, String>): Call<List<NetworkCall>>
}
