package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

/**
 * The founder's own details asked for during onboarding; role is the picked job title.
 */
class UserUpdateBody {
    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null
    var phone: String? = null
    var password: String? = null
    var role: String? = null
}
