package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The bearer token the app sends with every authorized request.
 */
data class TokenizeAuthorizeData(
    @SerializedName("token")
    val token: String
)
