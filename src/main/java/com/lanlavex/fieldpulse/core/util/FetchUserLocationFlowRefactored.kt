/*
 * Implements FetchLocationService by asking LocationCenter for the current position when
 * permission is granted. When it is not granted, it reports null to the listener at once, without
 * any lookup.
 */
package com.lanlavex.fieldpulse.core.util

import android.app.Activity
import com.lanlavex.fieldpulse.model.LocationCoordinates

class FetchUserLocationFlowRefactored(private val activity: Activity) : FetchLocationService {
    override fun fetchLocation(
        permissionGranted: Boolean,
        listener: (LocationCoordinates?) -> Unit
    ) {
        if (permissionGranted) {
            LocationCenter(activity)
                .fetchCurrentLocation {
                    listener(it)
                }
        } else {
            listener(null)
        }
    }
}
