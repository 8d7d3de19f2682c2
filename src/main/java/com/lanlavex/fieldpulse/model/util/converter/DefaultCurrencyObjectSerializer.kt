/*
 * Writes a currency as just its code, so a currency with code "USD" becomes the JSON string "USD".
 * A null currency becomes JSON null, and name and symbol are not written.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.DefaultCurrencyObject
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DefaultCurrencyObjectSerializer : JsonSerializer<DefaultCurrencyObject?> {
    override fun serialize(
        src: DefaultCurrencyObject?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src != null) JsonPrimitive(src.code) else JsonNull.INSTANCE
    }
}
