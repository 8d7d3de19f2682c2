/*
 * Gson serializer that writes a PriceField as a JSON string of its value rather than as a number.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.PriceField
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PriceFieldSerializer<T>: JsonSerializer<PriceField<T>?> {


    /**
     * A null field or null value falls back to 0.0 and writes "0.0", while a value of 12.5 writes
     * "12.5".
     */
    override fun serialize(
        src: PriceField<T>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive((src?.value ?: 0.0).toString())

}
