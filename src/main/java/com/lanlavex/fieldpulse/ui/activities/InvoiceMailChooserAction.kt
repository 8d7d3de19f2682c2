/*
 * Builds a mail intent carrying the invoice PDF and offers it through the system chooser.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.net.Uri
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.io.util.IntentHelper
import com.lanlavex.fieldpulse.utils.Utils

class InvoiceMailChooserAction(
    val customerEmail: String,
    private val invoiceActivity: InvoiceActivity,
    private val message: String?,
    private val contentUri: Uri?,
) : () -> Unit {
    override fun invoke() {
        // The email string goes through Utils.emails to build the recipients, and the subject is
        // the temp PDF's title, null when no temp file exists.
        val intent = IntentHelper.makeMailSendTo(
            Utils.emails(customerEmail),
            invoiceActivity.tempPdfFile?.title, message,
            contentUri
        )
        // A chooser lets the user pick any app that handles the intent.
        invoiceActivity.startActivity(Intent.createChooser(intent, invoiceActivity.getString(R.string.send_pdf)))
    }
}
