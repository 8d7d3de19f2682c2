/*
 * Serializable payment request: an account payload, an amount string, and optional profile fields,
 * with the two flags named save_profile and use_profile for Gson.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardPointeInvoicePayment(
    val payload: ConsumerAccount,
    val amount: String,
    val profile: ConsumerAccount? = null,
    @SerializedName("save_profile")
    val saveProfile: Boolean? = null,
    @SerializedName("use_profile")
    val useProfile: Boolean? = null
): Serializable
