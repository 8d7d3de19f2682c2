package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a refused sign-up: {"error": true, "details": {"email": ["..."]}}. A non-null
 * email entry means the address is taken.
 */
data class SignUpErrorResponse(
    @SerializedName("details") val details: Details?
) {
    data class Details(
        @SerializedName("email") val email: List<String>?
    )
}
