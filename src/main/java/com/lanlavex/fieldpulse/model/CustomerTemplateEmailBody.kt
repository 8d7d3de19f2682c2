package com.lanlavex.fieldpulse.model

/**
 * An email written from a customer template: addressed through recipient lists, optionally with a
 * calendar invite for the job.
 */
class CustomerTemplateEmailBody(
    senderName: String,
    senderEmail: String,
    recipients: List<Recipient>,
    cc: List<Recipient>,
    emailText: String,
    emailSubject: String,
    ical: Boolean?,
    icalTitle: String?,
    jobId: String?,
    attachmentIds: List<String>
) : EmailBody(senderName, senderEmail, emailText, emailSubject) {
    init {
        this.recipients = recipients
        subject = emailSubject
        this.cc = cc
        this.ical = ical
        this.icalTitle = icalTitle
        this.jobId = jobId
        this.attachmentsIds = attachmentIds
    }
}
