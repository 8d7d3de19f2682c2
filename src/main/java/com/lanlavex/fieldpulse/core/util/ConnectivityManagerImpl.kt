package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.model.util.PreferencesUtils

/**
 * The network is used unless the user switched the app to offline mode.
 */
class ConnectivityManagerImpl(private val prefs: PreferencesUtils) : ConnectivityManager {
    override fun isNetworkEnabled(): Boolean = !prefs.restoreOfflineMode()
}
