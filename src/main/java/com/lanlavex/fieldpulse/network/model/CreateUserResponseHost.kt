/*
 * Serializable host details nested in the create-user response, with the id, display name and
 * Slack member id read from their JSON keys.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreateUserResponseHost(
        @SerializedName("id")
        val id: String,
        val email: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("slack_member_id")
        val slackMemberId: String
): Serializable
