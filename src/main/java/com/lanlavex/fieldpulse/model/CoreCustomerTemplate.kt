/*
 * Customer template record in which only subject may be null.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class CoreCustomerTemplate(
    @SerializedName("id")
    val id: String,
    val name: String,
    val type: String,
    val subject: String?,
    val message: String
)
