package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.ApiVersionDataJsonObject
import com.lanlavex.fieldpulse.model.SavePushNotificationTokenResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Calls made before or outside a session: no bearer token is added. */
interface RegistrationApi {

    /** Fails when the server no longer supports this app version. */
    @GET("api-version/{version}")
    fun checkApiVersion(@Path("version") version: String): Single<ApiVersionDataJsonObject>

    /** Registers the device's push token for the user of the given bearer token. */
    @POST("push-tokens")
    fun savePushNotificationToken(
        @Query("device_id") deviceId: String?,
        @Header("Authorization") authorization: String
    ): Single<SavePushNotificationTokenResponse>
}
