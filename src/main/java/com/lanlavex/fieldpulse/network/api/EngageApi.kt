package com.lanlavex.fieldpulse.network.api

import com.google.gson.annotations.SerializedName
import com.lanlavex.fieldpulse.model.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface EngageApi {

    /** Sets where the signed-in user's Engage calls go; answers the changed user. */
    @PUT("engage/forward-calls")
    suspend fun changeForwardCallsSetting(@Body setting: ForwardCallsSetting): Response<User>
}

/** Keys as User carries them. */
data class ForwardCallsSetting(
    @SerializedName("calls_forwarded") val forwardCalls: Boolean,
    @SerializedName("calls_forwarded_phone_number") val forwardCallsNumber: String?
)
