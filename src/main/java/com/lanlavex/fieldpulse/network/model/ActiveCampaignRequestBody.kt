/*
 * Gson request body carrying marketing attribution values, each field written under its snake_case
 * JSON key.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

class ActiveCampaignRequestBody(
        @SerializedName("utm_source")
        val utmSource: String,
        @SerializedName("utm_medium")
        val utmMedium: String,
        @SerializedName("utm_campaign")
        val utmCampaign: String,
        @SerializedName("utm_term")
        val utmTerm: String,
        @SerializedName("utm_content")
        val utmContent: String,
        @SerializedName("gclid")
        val gclid: String,
        @SerializedName("ref")
        val ref: String
) {
    companion object {
        /**
         * Shared instance with every field set to an empty string, for callers that have no
         * attribution values to send.
         */
        val DEFAULT = ActiveCampaignRequestBody("", "", "", "", "", "", "")
    }
}
