// Stand-in for saschpe customtabs: opens a url in a Custom Tab when a browser offers them, else hands it to the fallback.
package saschpe.android.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

object CustomTabsHelper {
    private const val EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE"

    @JvmStatic
    fun addKeepAliveExtra(context: Context, intent: Intent) {
        intent.putExtra(EXTRA_KEEP_ALIVE, Intent().setClassName(context.packageName, "saschpe.android.customtabs.KeepAliveService"))
    }

    @JvmStatic
    fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback?) {
        val supportsTabs = context.packageManager
            .queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .isNotEmpty()
        if (supportsTabs) customTabsIntent.launchUrl(context, uri) else fallback?.openUri(context, uri)
    }

    interface CustomTabFallback {
        fun openUri(context: Context, uri: Uri)
    }
}
