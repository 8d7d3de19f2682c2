package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Address
import com.lanlavex.fieldpulse.model.LocationCoordinates
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The known places (address and coordinates) the map looks addresses up in. */
interface LocationApi {

    @GET("locations")
    fun coordinates(@Query("search") address: String): Single<List<LocationCoordinates>>

    @GET("locations")
    fun address(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Single<List<Address>>
}
