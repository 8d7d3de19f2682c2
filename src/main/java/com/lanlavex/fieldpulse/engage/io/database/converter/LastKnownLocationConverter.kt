/*
 * Stores a LastKnownLocation in one text column as a small JSON object and rebuilds the object
 * when the column is read.
 */
package com.lanlavex.fieldpulse.engage.io.database.converter

import androidx.room.TypeConverter
import com.lanlavex.fieldpulse.model.LastKnownLocation
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class LastKnownLocationConverter {
    @TypeConverter
    fun fromLastKnownLocation(location: LastKnownLocation?): String? = location?.let {
        with(JsonObject()) {
            // Coordinates are packed into one "lat,lon" string, so 40.5 and -73.2 become
            // "40.5,-73.2"; the key is left out when there are no coordinates.
            location.coordinates?.let { c -> addProperty("coordinates", "${c.latitude},${c.longitude}") }
            addProperty("time", location.time)
            asJsonObject.toString()
        }
    }

    @TypeConverter
    fun toLastKnownLocation(source: String?): LastKnownLocation? = source?.let {
        with(JsonParser().parse(source).asJsonObject) {
            val coordinates: List<String>? = get("coordinates")?.asString?.split(",")
            val time: String? = get("time")?.asString
            LastKnownLocation().also {
                // Only exactly two comma-separated parts become coordinates; a missing key or any
                // other count leaves them null, and a non-numeric part throws
                // NumberFormatException.
                it.coordinates = if (coordinates?.size == 2) LocationCoordinates(coordinates[0].toDouble(), coordinates[1].toDouble()) else null
                it.time = time
            }
        }
    }
}
