package com.lanlavex.fieldpulse.utils

import com.squareup.otto.Bus

/**
 * The app's one Otto bus. Otto delivers on the posting thread and expects the main thread.
 */
object EventBusProvider {

    private val bus = Bus()

    @JvmStatic
    fun getInstance(): Bus = bus
}
