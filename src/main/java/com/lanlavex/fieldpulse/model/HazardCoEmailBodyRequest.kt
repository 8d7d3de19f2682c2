/*
 * Request body for sending an email, with each property bound by Gson to the snake_case key in its
 * annotation.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class HazardCoEmailBodyRequest(
    @SerializedName("from_name")
    val fromName: String,
    @SerializedName("from_email")
    val fromEmail: String,
    @SerializedName("to_email")
    val toEmail: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("attachment_ids")
    val attachmentIds:List<String>  = emptyList(),
    @SerializedName("job_id")
    val jobId: String,
    @SerializedName("cc_emails")
    val ccEmails:Array<String>
)
