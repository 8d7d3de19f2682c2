/*
 * Serializable result of creating a user, with company and founder ids read from snake_case keys,
 * an optional host and an error flag.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreateUserResponse (
        @SerializedName("company_id")
        val companyId: String,
        @SerializedName("founder_id")
        val founderId: String,
        val host: CreateUserResponseHost?,
        val error: Boolean
): Serializable
