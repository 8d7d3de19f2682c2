/*
 * Builds an EmailBody from a trigger's email data, using empty strings for missing text fields; cc
 * and recipients may stay null.
 */
@file:JvmName("CommunicationTriggerDataKt")

package com.lanlavex.fieldpulse.model

fun CommunicationTriggerData.emailBody(): EmailBody {
    val body = EmailBody(
        emailData?.fromName.orEmpty(),
        emailData?.fromAddress.orEmpty(),
        emailData?.message.orEmpty(),
        emailData?.subject.orEmpty()
    )

    body.cc = this.emailData?.cc
    body.recipients = this.emailData?.recipients

    return body
}
