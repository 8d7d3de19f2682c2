package com.lanlavex.fieldpulse.model

/**
 * The email that sends an invoice: the invoice PDF (attachmentId) plus any other attached files.
 */
class InvoiceEmailBody(
    senderName: String,
    senderEmail: String,
    toAddress: String,
    ccAddress: String,
    emailText: String,
    emailSubject: String,
    attachmentId: String?,
    attachmentIds: List<String>
) : EmailBody(senderName, senderEmail, emailText, emailSubject) {
    init {
        this.toAddress = toAddress
        subject = emailSubject
        this.ccAddress = ccAddress
        this.attachmentId = attachmentId
        this.attachmentsIds = attachmentIds
    }
}
