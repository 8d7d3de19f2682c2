/*
 * Reads ReadAt from either JSON shape and maps everything else, including any read error, to null.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.ReadAt
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom deserializer for [ReadAt]
 * Accepts either an object with a "date" field or a plain string value
 *
 */
class ReadAtDeserializer: JsonDeserializer<ReadAt?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReadAt? =
        try {
            when {
                json == null || json.isJsonNull -> null
                json.isJsonObject -> {
                    val obj = json.asJsonObject
                    // An object without "date" yields null rather than an empty ReadAt.
                    if(obj.has("date"))
                        obj["date"].asString.let { ReadAt(it) }
                    else null
                }
                // Any primitive is read as text, so a number 5 or a boolean true becomes "5" or
                // "true"; arrays fall through to null below.
                json.isJsonPrimitive -> json.asString.run{ReadAt(this)}
                else -> null
            }
        } catch (e: Exception){
            // A "date" value that is null, an object or an array makes asString throw, and that
            // ends here as null.
            null
        }

}
