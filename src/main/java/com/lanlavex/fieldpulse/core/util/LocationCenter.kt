package com.lanlavex.fieldpulse.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Location through the fused location provider. Callers hold the location permission before
 * asking.
 */
@SuppressLint("MissingPermission")
open class LocationCenter(private val activity: Activity) {

    private val client = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * One fresh fix, else the platform's last known GPS fix; null at once when neither can be had.
     */
    fun fetchCurrentLocation(listener: (LocationCoordinates?) -> Unit) {
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                listener((location ?: lastGpsFix())?.let { LocationCoordinates(it.latitude, it.longitude) })
            }
            .addOnFailureListener { listener(lastGpsFix()?.let { LocationCoordinates(it.latitude, it.longitude) }) }
    }

    private fun lastGpsFix() = (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .getLastKnownLocation(LocationManager.GPS_PROVIDER)

    /**
     * One GPS fix from the platform's location manager (the last known one if any), delivered on
     * the main thread as the fused provider would.
     */
    fun fetchLocationUpdates(request: LocationRequest, callback: LocationCallback) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (last != null) callback.onLocationResult(LocationResult.create(listOf(last)))
        else manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, { callback.onLocationResult(LocationResult.create(listOf(it))) }, Looper.getMainLooper())
    }
}
