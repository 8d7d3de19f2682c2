/*
 * Reads an id list whose entries may be bare numbers or objects with an id key into an
 * IdFieldList. It returns null when the element is JSON null, missing or not an array.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdFieldList
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IdFieldListDeserializer : JsonDeserializer<IdFieldList?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IdFieldList? {
        return when {
            json?.isJsonNull == true -> null
            // Null entries are dropped first, and objects without an id are skipped, so [1, {"id":
            // 2}, {}, null] becomes the two ids 1 and 2. A primitive that is not numeric throws
            // out of asInt.
            json?.isJsonArray == true -> json.asJsonArray
                .filter { element -> !element.isJsonNull }
                .mapNotNull { element ->
                    when {
                        element.isJsonPrimitive -> IdField(element.asInt)
                        element.isJsonObject -> element.asJsonObject.let {
                            if (it.has("id")) IdField(it.get("id").asInt) else null
                        }
                        else -> null
                    }
                }
                .toCollection(IdFieldList())
            else -> null
        }
    }
}
