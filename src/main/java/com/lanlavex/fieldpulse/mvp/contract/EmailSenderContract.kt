/*
 * Contract for sending an email either through FieldPulse or as a HazardCo email. The view extends
 * the file view and supplies the body, attachments, parent bundle and an optional invoice
 * attachment. It clears errors and shows them as EmailError values.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.model.EmailBody
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.model.HazardCoEmailBody
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface EmailSenderContract {

    interface EmailSenderPresenter : Presenter<EmailSenderView> {
        /**
         * Both send methods default to no signature request and an empty payment link.
         */
        fun sendEmailViaFieldPulse(
            includeSignatureRequest: Boolean = false,
            paymentLink: String = ""
        )

        fun sendHazardCoEmail(
            includeSignatureRequest: Boolean = false,
            paymentLink: String = ""
        )
    }

    interface EmailSenderView : FileContract.FileView {

        fun emailBody(): EmailBody

        /**
         * Nullable, unlike emailBody, so the view may have no HazardCo body to give.
         */
        fun hazardCoEmailBody(): HazardCoEmailBody?

        fun attachments(): List<File>

        fun parentBundle(): ParentBundle

        fun invoiceAttachment(): String?

        fun onEmailSent()

        fun clearErrors()

        fun showError(error: EmailError)
    }

    /**
     * Each value names one field of the email that was found empty.
     */
    enum class EmailError {
        EMPTY_EMAIL_FROM,
        EMPTY_EMAIL_TO,
        EMPTY_BODY,
        EMPTY_SUBJECT
    }
}
