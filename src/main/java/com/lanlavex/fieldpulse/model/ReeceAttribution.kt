/*
 * Holds two flags that Gson reads from the is_reece and lead_source JSON fields.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class ReeceAttribution(
    @SerializedName("is_reece")
    val isReece: Boolean,
    @SerializedName("lead_source")
    val leadSource: Boolean
)
