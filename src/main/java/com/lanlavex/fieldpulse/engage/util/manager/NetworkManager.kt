package com.lanlavex.fieldpulse.engage.util.manager

import android.content.Context
import android.net.ConnectivityManager

class NetworkManager(private val context: Context) {

    /**
     * Null when the system gives no connectivity service, false when no network is active.
     */
    fun isConnectedToInternet(): Boolean? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
