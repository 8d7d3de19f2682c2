/*
 * Gson request body for sending an email, where each SerializedName gives the JSON key. The
 * constructor sets the sender and text. Every other field starts null and is filled only as
 * needed.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

open class EmailBody(
    @SerializedName("from_name")
    open val senderName: String,
    @SerializedName("from_address")
    open val senderEmail: String,
    @SerializedName("email_body")
    open var emailText: String?,
    @SerializedName("email_subject")
    open val emailSubject: String? = ""
) {
    @SerializedName("attachment_id")
    var attachmentId: String? = null

    /**
     * cc holds Recipient objects while ccAddress is one string, and each goes under its own key.
     */
    var cc: List<Recipient>? = null
    @SerializedName("cc_address")
    var ccAddress: String? = null

    var ical: Boolean? = null
    @SerializedName("ical_title")
    var icalTitle: String? = null
    @SerializedName("job_id")
    var jobId: String? = null
    var message: String? = null
    var recipients: List<Recipient>? = null
    var subject: String? = null
    @SerializedName("to_address")
    var toAddress: String? = null

    var attachments: List<String>? = null

    @SerializedName("attachment_ids")
    var attachmentsIds: List<String>? = null

}
