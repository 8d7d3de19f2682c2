/*
 * Gson deserializer that turns a JSON object with "latitude" and "longitude" keys into
 * LocationCoordinates. It returns null for JSON null, for a missing coordinate, or for any
 * exception thrown while reading, so a malformed location never aborts parsing of the surrounding
 * document.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

// Builds coordinates only when both latitude and longitude can be read, otherwise null
class LocationCoordinatesDeserializer: JsonDeserializer<LocationCoordinates> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocationCoordinates? =
        try {
            when {
                json == null || json.isJsonNull -> null
                else -> {
                    json.asJsonObject.let { obj ->
                        val lat = obj.getCoordinateProperty("latitude")
                        val lng = obj.getCoordinateProperty("longitude")
                        // Both values must be present, and one null coordinate discards the other
                        // rather than building a partial point.
                        if (lng != null && lat != null) LocationCoordinates(lat, lng) else null
                    }
                }
            }
        } catch (e: Exception){
            // Non-object input such as a bare number makes asJsonObject throw, and non-numeric
            // text makes asDouble throw; both end here as null.
            null
        }


    private fun JsonObject.getCoordinateProperty(propName: String): Double? =
        if( has("latitude") ) get(propName).asDouble
        else null

}
