package com.lanlavex.fieldpulse.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Location through the fused location provider. Callers hold the location permission before
 * asking.
 */
@SuppressLint("MissingPermission")
open class LocationCenter(activity: Activity) {

    private val client = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * One fresh fix; null when none can be had.
     */
    fun fetchCurrentLocation(listener: (LocationCoordinates?) -> Unit) {
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                listener(location?.let { LocationCoordinates(it.latitude, it.longitude) })
            }
            .addOnFailureListener { listener(null) }
    }

    /**
     * Updates as the request describes, delivered on the main thread.
     */
    fun fetchLocationUpdates(request: LocationRequest, callback: LocationCallback) {
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }
}
