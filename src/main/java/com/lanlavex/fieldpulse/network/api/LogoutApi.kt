package com.lanlavex.fieldpulse.network.api

import io.reactivex.Completable
import retrofit2.http.POST

interface LogoutApi {

    /** Ends the session of the bearer token sent. */
    @POST("logout")
    fun logout(): Completable
}
