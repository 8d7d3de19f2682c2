/*
 * Gson serializer that writes LocationCoordinates as an object with "latitude" and "longitude"
 * number properties, the keys LocationCoordinatesDeserializer reads back, and writes JSON null for
 * a null value.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class LocationCoordinatesSerializer: JsonSerializer<LocationCoordinates?> {

    override fun serialize(
        src: LocationCoordinates?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        if (src != null) {

            val obj = JsonObject()
            // These property names must stay in step with the deserializer, or round trips lose
            // the point.
            obj.addProperty("latitude", src.latitude)
            obj.addProperty("longitude", src.longitude)

            obj
        } else JsonNull.INSTANCE

}
