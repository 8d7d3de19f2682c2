/*
 * Holds a hazard SWMS record: its id, title and swms_url link.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class HazardSWMS(
    val id: Int,
    val title: String,
    @SerializedName("swms_url")
    val swmsUrl: String
)
