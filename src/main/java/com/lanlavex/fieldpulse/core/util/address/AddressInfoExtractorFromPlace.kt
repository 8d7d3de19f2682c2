/*
 * Resolves city, state and post code for a Google Places Place by reverse-geocoding its latitude
 * and longitude with the Android Geocoder. The street comes from the place's own address text
 * instead. Each geocoded getter makes its own lookup, and Geocoder.getFromLocation is synchronous,
 * so every call blocks the calling thread.
 */
package com.lanlavex.fieldpulse.core.util.address

import android.location.Address
import android.location.Geocoder
import com.google.android.libraries.places.api.model.Place

class AddressInfoExtractorFromPlace(
    private val geocoder: Geocoder
) : AddressInfoExtractor<Place> {

    /**
     * Asks for at most one result and returns its locality. A place without coordinates, or a
     * lookup that finds nothing, gives "".
     */
    override fun getCityName(source: Place?): String {
        var addressList: List<Address>? = null
        if (source?.latLng?.latitude != null && source.latLng?.longitude != null) {
            addressList = geocoder.getFromLocation(
                source.latLng?.latitude!!, source.latLng?.longitude!!, 1
            )
        }
        return if (addressList != null && addressList.size > 0) {
            addressList[0].locality
        } else ""
    }

    /**
     * Same lookup as getCityName, but returns adminArea.
     */
    override fun getStateName(source: Place?): String {
        var addressList: List<Address>? = null
        if (source?.latLng?.latitude != null && source.latLng?.longitude != null) {
            addressList = geocoder.getFromLocation(
                source.latLng?.latitude!!, source.latLng?.longitude!!, 1
            )
        }
        return if (addressList != null && addressList.size > 0) {
            addressList[0].adminArea
        } else ""
    }

    /**
     * Same lookup as getCityName, but returns postalCode.
     */
    override fun getPostCode(source: Place?): String {
        var addressList: List<Address>? = null
        if (source?.latLng?.latitude != null && source.latLng?.longitude != null) {
            addressList = geocoder.getFromLocation(
                source.latLng?.latitude!!, source.latLng?.longitude!!, 1
            )
        }
        return if (addressList != null && addressList.size > 0) {
            addressList[0].postalCode
        } else ""
    }

    /**
     * Keeps only the text before the first comma, so "12 Oak Rd, Springfield" gives "12 Oak Rd".
     * An address with no comma is returned whole, and a null place or address gives "".
     */
    override fun getStreetInfo(source: Place?): String =
        source?.address?.split(",")?.get(0) ?: ""
}
