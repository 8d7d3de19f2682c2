/*
 * Nullable form of a hazard SWMS record, with swms_url mapped by Gson.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class HazardSwmsResponse (
    val id: Int,
    val title: String?,
    @SerializedName("swms_url") val swmsUrl: String?
)
