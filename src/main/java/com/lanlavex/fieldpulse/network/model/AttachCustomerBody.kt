/*
 * Request body that sends a customer id under the JSON key customer_id.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

data class AttachCustomerBody(
    @SerializedName("customer_id")
    val customerId: String
)
