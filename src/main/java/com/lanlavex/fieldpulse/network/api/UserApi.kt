/*
 * Lists, reads, creates and updates users through RxJava Singles. The suspend variants answer the
 * raw Retrofit Response instead of the bare body.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.User
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface UserApi {

    /**
     * The empty default sends no query parameters.
     */
    @GET("users")
    fun users(@QueryMap params: Map<String, String> = emptyMap()): Single<List<User>>

    @GET("users/{id}")
    fun user(@Path("id") id: String): Single<User>

    @POST("users")
    fun save(@Body user: User): Single<User>

    @PUT("users/{id}")
    fun update(@Path("id") id: String, @Body user: User): Single<User>

    /**
     * Because this returns Response, an HTTP error status does not throw. Callers must check
     * isSuccessful before reading the body, which may be null.
     */
    @GET("users")
    suspend fun allUsers(@QueryMap params: Map<String, String> = emptyMap()): Response<List<User>>

    /** A list holding just the most recently updated user. */
    @GET("users?limit=1&sort[0][attribute]=updated_at&sort[0][order]=desc")
    suspend fun getLastUpdatedUser(): Response<List<User>>
}
