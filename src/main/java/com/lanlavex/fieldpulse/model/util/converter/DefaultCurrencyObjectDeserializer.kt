/*
 * Reads a currency object with optional code, name and symbol strings into a
 * DefaultCurrencyObject. It returns null for JSON null and for any input that fails to convert.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.DefaultCurrencyObject
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class DefaultCurrencyObjectDeserializer : JsonDeserializer<DefaultCurrencyObject> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DefaultCurrencyObject? {
        return if (json == null || json.isJsonNull) null
        else try {
            val jsonObject = json.asJsonObject
            DefaultCurrencyObject().apply {
                code = getStringProperty(jsonObject, "code")
                name = getStringProperty(jsonObject, "name")
                symbol = getStringProperty(jsonObject, "symbol")
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * An absent key gives null. A key holding JSON null reaches asString, which throws, so the
     * caller's catch empties the whole result.
     */
    private fun getStringProperty(obj: JsonObject, propName: String): String? {
        return if (obj.has(propName)) obj.get(propName).asString else null
    }
}
