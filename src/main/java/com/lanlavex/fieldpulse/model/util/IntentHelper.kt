package com.lanlavex.fieldpulse.model.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentHelper {

    /**
     * An email to the given addresses. With an attachment the intent sends it as a stream;
     * without one it goes to mail apps only (mailto).
     */
    @JvmStatic
    fun makeMailSendTo(to: Array<String>, subject: String?, text: String?, attachment: Uri?): Intent {
        val intent = if (attachment != null) {
            Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_STREAM, attachment)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        }
        return intent.apply {
            putExtra(Intent.EXTRA_EMAIL, to)
            putExtra(Intent.EXTRA_SUBJECT, subject.orEmpty())
            putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        }
    }

    /**
     * Calls at once; the number is a tel: URI such as "tel:+15550100".
     */
    @JvmStatic
    fun startCallActivity(context: Context, number: String) {
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse(number)))
    }
}
