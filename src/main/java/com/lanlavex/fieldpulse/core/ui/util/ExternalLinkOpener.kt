/*
 * Opens a URL in a Custom Tab that shows the page title, with the keep-alive extra added;
 * WebViewFallback handles the case where no Custom Tab can be opened.
 */
package com.lanlavex.fieldpulse.core.ui.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import saschpe.android.customtabs.CustomTabsHelper
import saschpe.android.customtabs.WebViewFallback

/**
 * The context is used both for the keep-alive extra and for launching the tab.
 */
class ExternalLinkOpener(private val context: Context) {
  fun openUrl(url: String) {
    val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
      .setShowTitle(true)
      .build()

    // Add keep alive extra to Custom Tabs Intent
    CustomTabsHelper.addKeepAliveExtra(context, customTabsIntent.intent)

    // Open URL with CustomTabsHelper
    CustomTabsHelper.openCustomTab(context, customTabsIntent, Uri.parse(url), WebViewFallback())
  }
}
