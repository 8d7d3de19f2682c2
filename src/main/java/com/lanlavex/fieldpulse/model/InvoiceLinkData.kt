/*
 * Carries an invoice amount, a customer email and a send-by-email flag, with the JSON key names
 * Gson uses.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class InvoiceLinkData(
    val amount: String,

    @SerializedName("customer_email")
    val customerEmail: String,

    @SerializedName("send_via_email")
    val sendViaEmail: Boolean
)
