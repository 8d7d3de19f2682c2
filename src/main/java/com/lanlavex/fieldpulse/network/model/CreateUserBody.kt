/*
 * Request body holding an email and a freemium flag, sent under is_freemium.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

data class CreateUserBody(
        val email: String,
        @SerializedName("is_freemium")
        val isFreemium: Boolean
)
