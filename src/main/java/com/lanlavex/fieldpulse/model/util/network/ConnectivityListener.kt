package com.lanlavex.fieldpulse.model.util.network

/**
 * A screen that follows the offline-mode switch kept by PreferencesUtils.
 */
interface ConnectivityListener {

    fun subscribe()

    fun unsubscribe()

    /**
     * Called on each save of the offline mode.
     */
    fun onConnectivityModeChanged()
}
