package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

/**
 * A sign-up notice for the sales channel; the onboarding steps fill in more fields as the user
 * gives them.
 */
class SlackNotification(val email: String) {
    @SerializedName("assigned_to")
    var assignedTo: String? = null
    var platform: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null
    var phone: String? = null
    var role: String? = null

    @SerializedName("team_size")
    var teamSize: Int? = null
    var industry: String? = null

    @SerializedName("company_name")
    var companyName: String? = null
}
