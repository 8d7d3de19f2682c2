/*
 * Hazard entry with an id, a title and a URL read from swms_url.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

data class HazardSWMS(
    val id: Int,
    val title: String,
    @SerializedName("swms_url")
    val swmsUrl: String
)
