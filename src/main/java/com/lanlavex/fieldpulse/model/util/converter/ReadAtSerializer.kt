/*
 * Writes ReadAt as its bare date primitive, the shape read back by ReadAtDeserializer's primitive
 * branch, and writes null as JSON null.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.ReadAt
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Custom serializer for [ReadAt]
 * Helps to serialize to String
 *
 */
class ReadAtSerializer: JsonSerializer<ReadAt?> {

    override fun serialize(
        src: ReadAt?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        if (src != null) {
            // The object form with a "date" key is never produced here, though the deserializer
            // also accepts it.
            JsonPrimitive(src.date)
        } else JsonNull.INSTANCE

}
