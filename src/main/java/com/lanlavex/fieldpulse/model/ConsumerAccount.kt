package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tokenized card as the payment endpoint takes it: the token stands in for the card number.
 */
data class ConsumerAccount(
    @SerializedName("account")
    val account: String?,
    @SerializedName("expiry")
    val expiry: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cvv2")
    val cvv: String?
) : Serializable
