package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.orders.NetworkSupplier
import com.lanlavex.fieldpulse.network.model.orders.SupplierRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The suppliers purchase orders go to. */
interface SupplierApi {

    /** A null search lists them all. */
    @GET("suppliers")
    suspend fun getSuppliers(@Query("search") search: String?): List<NetworkSupplier>

    @POST("suppliers")
    suspend fun createSupplier(@Body supplier: SupplierRequest): NetworkSupplier
}
