/*
 * Ties one attachment's URL and content type to its message's id.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

data class NetworkMedia(
    val url: String,
    @SerializedName("content_type") val contentType: String,
    val messageId: String
)
