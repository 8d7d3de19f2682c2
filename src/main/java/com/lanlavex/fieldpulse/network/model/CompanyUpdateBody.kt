package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

/**
 * The company details asked for during onboarding. Fields left null are not sent.
 */
class CompanyUpdateBody {
    var title: String? = null
    var industry: String? = null

    @SerializedName("stated_team_size")
    var statedTeamSize: Int? = null

    @SerializedName("is_freemium")
    var freemium: Boolean? = null
}
