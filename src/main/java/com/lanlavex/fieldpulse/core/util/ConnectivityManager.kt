package com.lanlavex.fieldpulse.core.util

import io.reactivex.Single

/**
 * Whether requests may go to the network now.
 */
interface ConnectivityManager {

    fun isNetworkEnabled(): Boolean

    /**
     * onlineAction when the network may be used, otherwise offlineAction.
     */
    fun <T> runRequest(onlineAction: Single<T>, offlineAction: Single<T>): Single<T> =
        com.lanlavex.fieldpulse.core.util.runRequest(this, onlineAction, offlineAction)
}
