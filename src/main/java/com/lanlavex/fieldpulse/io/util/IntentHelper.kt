/*
 * Builds an SMS view intent with an optional recipient and body, and finds the default SMS app's
 * package name, querying matching activities by hand before KitKat.
 */
package com.lanlavex.fieldpulse.io.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Telephony

fun messageIntent(phone: String?, message: String?): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("sms:")
    // A null phone adds no address extra, while the body extra is added even when message is null.
    if (phone != null) {
        intent.putExtra("address", phone)
    }
    intent.putExtra("sms_body", message)
    return intent
}

@Suppress("DEPRECATION")
fun getDefaultSmsAppPackageName(context: Context): String? {
    val packageName: String?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // This works only for android 4.4+
        packageName = Telephony.Sms.getDefaultSmsPackage(context)
    } else {
        // For older versions of Android (prior to KitKat), we query manually
        val sendIntent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_DEFAULT).setType("vnd.android-dir/mms-sms")
        val resInfos = context.packageManager.queryIntentActivities(sendIntent, 0)
        // When several activities match, the first one returned is taken; if none match, the
        // result is null.
        if (resInfos.isNotEmpty())
            packageName = resInfos[0].activityInfo.packageName
        else
            packageName = null
    }
    return packageName
}
