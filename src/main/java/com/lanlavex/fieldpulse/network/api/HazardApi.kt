/*
 * Fetches the statements in one GET, with any filtering passed through params, and answers them as
 * a plain list.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.HazardSwmsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HazardApi {

    /** HazardCo safe work method statements (SWMS). */
    @GET("hazardco/swms")
    fun getHazardList(@QueryMap params: Map<String, String>): Single<List<HazardSwmsResponse>>
}
