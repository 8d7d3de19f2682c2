package com.lanlavex.fieldpulse.core.util

import android.content.Context
import android.content.Intent

object IntentUtil {

    /**
     * The launch intent of an installed app, or null when the package is not installed.
     */
    @JvmStatic
    fun resolveAppIntent(context: Context, packageName: String): Intent? =
        context.packageManager.getLaunchIntentForPackage(packageName)
}
