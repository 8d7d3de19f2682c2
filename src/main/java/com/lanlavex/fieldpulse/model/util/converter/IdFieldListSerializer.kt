/*
 * Writes an IdFieldList as a JSON array of ints, parsing each IdField's value string with
 * toIntOrNull. A null list gives an empty array rather than JSON null.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.IdFieldList
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IdFieldListSerializer : JsonSerializer<IdFieldList?> {
    override fun serialize(
        src: IdFieldList?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonArray().apply {
            // Ids that are not numeric are left out
            (src ?: IdFieldList()).mapNotNull { it.value?.toIntOrNull() }.forEach(::add)
        }
    }
}
