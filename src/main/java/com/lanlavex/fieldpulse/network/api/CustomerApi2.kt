/*
 * The customer resource, with three styles of the same list request (Rx Observable, plain Call and
 * suspend Response) alongside create, update and delete. Writes send and answer the Customer
 * model, while reads answer NetworkCustomer.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CustomerApi2 {

    @GET("customers")
    fun customers(
        @QueryMap parameters: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Observable<List<NetworkCustomer>>

    /**
     * Same query as customers above, but nothing is sent until the caller executes or enqueues the
     * Call; a null limit or page is left out.
     */
    @GET("customers")
    fun customersCall(
        @QueryMap params: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Call<List<NetworkCustomer>>

    /**
     * A non-2xx answer does not throw here, so the caller checks the Response; no limit or page is
     * added beyond what params holds.
     */
    @GET("customers")
    suspend fun coroutineCustomers(@QueryMap params: Map<String, String>): Response<List<NetworkCustomer>>

    @GET("customers/{id}")
    fun customer(
        @Path("id") id: String,
        @QueryMap params: Map<String, String> = emptyMap()
    ): Single<NetworkCustomer>

    @POST("customers")
    fun create(@Body customer: Customer): Single<Customer>

    /**
     * Sends the whole Customer, unlike updateFields, although both use the same PUT path.
     */
    @PUT("customers/{id}")
    fun update(@Path("id") id: String, @Body customer: Customer): Single<Customer>

    /** Changes only the given fields, e.g. phone. */
    @PUT("customers/{id}")
    suspend fun updateFields(@Path("id") id: String, @Body fields: Map<String, String>): Response<NetworkCustomer>

    @DELETE("customers/{id}")
    fun delete(@Path("id") id: String): Completable
}
