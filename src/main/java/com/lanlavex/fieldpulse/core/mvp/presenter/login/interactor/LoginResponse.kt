package com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor

import com.google.gson.annotations.SerializedName
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.User

/**
 * The server's answer to a sign-in or a password reset: an error flag with its code (see
 * AuthorizeError), and for a sign-in the session it opens.
 */
data class LoginResponse(
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("company") val company: Company? = null
)
