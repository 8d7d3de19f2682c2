/*
 * Reads an id into an IdField that is always returned, holding null when the element is missing,
 * JSON null or not convertible to an int. A string primitive "12" parses to 12, while "abc" throws
 * inside asInt and becomes null.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IdFieldDeserializer : JsonDeserializer<IdField?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IdField {
        return IdField(
            if (json == null || json.isJsonNull) null
            else try {
                json.asInt
            } catch (_: Exception) {
                null
            }
        )
    }
}
