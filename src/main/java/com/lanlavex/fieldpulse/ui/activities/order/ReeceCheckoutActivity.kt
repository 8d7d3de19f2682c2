/*
 * Shows one web page in a full-screen WebView, with the address passed in as an intent extra.
 * launch is the entry point: it puts the data's catalogue URL under the private key, and onCreate
 * reads it back under the same key. JavaScript is on for the page, and the up arrow only finishes
 * the activity.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lanlavex.fieldpulse.orders.model.ReeceData

/**
 * The supplier's online catalogue, where items are checked out for the order; the catalogue sync
 * brings them back to the order screen.
 */
class ReeceCheckoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient makes links load inside this view instead of being handed to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView.loadUrl(intent.getStringExtra(CATALOGUE_URL).orEmpty())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val CATALOGUE_URL = "catalogue_url"

        fun launch(activity: Activity, data: ReeceData) {
            activity.startActivity(
                Intent(activity, ReeceCheckoutActivity::class.java).putExtra(CATALOGUE_URL, data.reeceCatalogueUrl)
            )
        }
    }
}
