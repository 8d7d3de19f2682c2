package com.lanlavex.fieldpulse.io.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Mail and call intents for the screens that import them from io.util; the work is done by
 * model.util.IntentHelper.
 */
object IntentHelper {

    @JvmStatic
    fun makeMailSendTo(to: Array<String>, subject: String?, text: String?, attachment: Uri?): Intent =
        com.lanlavex.fieldpulse.model.util.IntentHelper.makeMailSendTo(to, subject, text, attachment)

    @JvmStatic
    fun startCallActivity(context: Context, number: String) =
        com.lanlavex.fieldpulse.model.util.IntentHelper.startCallActivity(context, number)
}
