/*
 * Writes an IdField as a JSON number parsed from its value string, so "42" becomes 42. A null
 * field, a null value or text that is not an int returns null.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IdFieldSerializer : JsonSerializer<IdField?> {
    override fun serialize(
        src: IdField?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? = src?.value?.toIntOrNull()?.let(::JsonPrimitive)
}
