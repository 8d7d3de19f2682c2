package com.lanlavex.fieldpulse.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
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

    private val manager get() = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * One fresh fix, else the platform's last known GPS fix; null at once when neither can be had.
     */
    fun fetchCurrentLocation(listener: (LocationCoordinates?) -> Unit) {
        val answer = { fix: Location? ->
            listener((fix ?: manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))?.let { LocationCoordinates(it.latitude, it.longitude) })
        }
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { answer(it) }
            .addOnFailureListener { answer(null) }
    }

    /**
     * One GPS fix from the platform's location manager (the last known one if any), delivered on
     * the main thread as the fused provider would.
     */
    fun fetchLocationUpdates(request: LocationRequest, callback: LocationCallback) {
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (last != null) callback.onLocationResult(LocationResult.create(listOf(last)))
        else manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, { callback.onLocationResult(LocationResult.create(listOf(it))) }, Looper.getMainLooper())
    }
}
