package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.model.LocationCoordinates

/**
 * Finds the device's location once; the listener gets null when it is not known.
 */
interface FetchLocationService {
    fun fetchLocation(permissionGranted: Boolean, listener: (LocationCoordinates?) -> Unit)
}
