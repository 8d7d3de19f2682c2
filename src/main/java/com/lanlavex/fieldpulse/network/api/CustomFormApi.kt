/*
 * Create, read, update and delete of custom forms, plus a filtered and sorted listing, with
 * results as Singles and deletion as a Completable.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.CustomForm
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

interface CustomFormApi {

    @GET("custom-forms/{id}")
    fun customForm(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<CustomForm>

    /**
     * The filter, sort and include maps all become query parameters next to limit and page; both
     * paging values are required ints, so every listing is paged.
     */
    @GET("custom-forms")
    fun customForms(
        @QueryMap filter: Map<String, String>,
        @QueryMap sort: Map<String, String>,
        @QueryMap include: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<List<CustomForm>>

    @POST("custom-forms")
    fun createForm(@Body form: CustomForm): Single<CustomForm>

    @PUT("custom-forms/{id}")
    fun saveForm(@Path("id") id: String, @Body form: CustomForm): Single<CustomForm>

    @DELETE("custom-forms/{id}")
    fun deleteForm(@Path("id") id: String): Completable
}
