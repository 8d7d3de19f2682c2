// Stand-in for saschpe customtabs: without Custom Tabs the url goes to whatever app views it.
package saschpe.android.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri

class WebViewFallback : CustomTabsHelper.CustomTabFallback {
    override fun openUri(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
