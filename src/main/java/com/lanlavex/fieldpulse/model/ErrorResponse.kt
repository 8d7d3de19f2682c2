package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a refused login: {"error": true, "code": 2, "message": "..."}. The code maps to
 * AuthorizeError.
 */
data class ErrorResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
