/*
 * Stores LocationCoordinates in one text column as latitude and longitude joined by a comma, so
 * (1.5, 2.25) becomes "1.5,2.25". Null passes through as null.
 */
package com.lanlavex.fieldpulse.core.model.database.converter

import androidx.room.TypeConverter
import com.lanlavex.fieldpulse.model.LocationCoordinates

/**
 * Packs the point as "lat,lon", the way LastKnownLocationConverter stores coordinates.
 */
class LocationCoordinatesConverter {

    @TypeConverter
    fun fromLocationCoordinates(coordinates: LocationCoordinates?): String? =
        coordinates?.let { "${it.latitude},${it.longitude}" }

    /**
     * A value that does not split into exactly two parts, such as "1.5", reads back as null.
     */
    @TypeConverter
    fun toLocationCoordinates(source: String?): LocationCoordinates? =
        source?.split(",")?.takeIf { it.size == 2 }?.let { LocationCoordinates(it[0].toDouble(), it[1].toDouble()) }
}
