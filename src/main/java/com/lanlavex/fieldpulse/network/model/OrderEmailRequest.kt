package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

/**
 * Emails a purchase order to its supplier. Cc and bcc may be empty.
 */
data class OrderEmailRequest(
    @SerializedName("to_address")
    val emailTo: String,
    @SerializedName("cc_address")
    val ccAddress: String,
    @SerializedName("bcc_address")
    val bccAddress: String,
    val subject: String,
    @SerializedName("email_body")
    val emailBody: String
)
