package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The email a communication trigger sends, as the server fills it in.
 */
data class EmailData(
    @SerializedName("from_name")
    val fromName: String?,
    @SerializedName("from_address")
    val fromAddress: String?,
    val message: String?,
    val subject: String?,
    val cc: List<Recipient>?,
    val recipients: List<Recipient>?
)
