package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

/**
 * The online payment page made for an invoice.
 */
data class PaymentLinkResponse(
    @SerializedName("payment_link_url") val paymentLinkUrl: String
)
