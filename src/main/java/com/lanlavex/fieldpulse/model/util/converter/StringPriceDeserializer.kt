/*
 * Reads a JSON price into a StringPriceField, keeping the raw string and supplying a function that
 * turns that string into a rounded Double.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.PriceField
import com.lanlavex.fieldpulse.model.StringPriceField
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StringPriceDeserializer : JsonDeserializer<@JvmSuppressWildcards PriceField<String>> {

    /**
     * A missing or JSON null element becomes the string "0"; any other element is read with
     * asString.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = StringPriceField(
        if (json == null || json.isJsonNull) "0" else json.asString,
        {
            // Any exception thrown while parsing gives 0.0 instead of propagating.
            try {
                DoubleNumberHelper.getRoundedNumberFromString(it)
            } catch (e: Exception) {
                0.0
            }
        }
    )
}
