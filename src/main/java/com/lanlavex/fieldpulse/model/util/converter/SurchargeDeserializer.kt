/*
 * Converts AdditionalInvoiceProperty.Surcharge to and from a flat JSON object with the string keys
 * amount, description, title and type. Deserializing maps type through PropertyValueType.of and
 * splits the rest into PropertyInfo and PropertyValue. Serializing writes the same four keys back,
 * using the type's attribute.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.AdditionalInvoiceProperty
import com.lanlavex.fieldpulse.model.PropertyInfo
import com.lanlavex.fieldpulse.model.PropertyValue
import com.lanlavex.fieldpulse.model.PropertyValueType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SurchargeDeserializer : JsonDeserializer<AdditionalInvoiceProperty.Surcharge?>,
    JsonSerializer<AdditionalInvoiceProperty.Surcharge?> {

    /**
     * A null source gives null; otherwise the source must be a JSON object, and all four keys are
     * read with asString, so each one is required.
     */
    override fun deserialize(
        source: JsonElement?,
        typeOf: Type?,
        context: JsonDeserializationContext?
    ) = source?.asJsonObject?.let {
        val amount = it.get("amount").asString
        val description = it.get("description").asString
        val title = it.get("title").asString
        val typeString = it.get("type").asString

        val type = PropertyValueType.of(typeString)
        val info = PropertyInfo(title, description)
        val value = PropertyValue(type, amount)

        AdditionalInvoiceProperty.Surcharge(info, value)
    }

    override fun serialize(
        surcharge: AdditionalInvoiceProperty.Surcharge?,
        typeOf: Type?,
        context: JsonSerializationContext?
    ) = JsonObject().apply {
        // A null surcharge yields an empty JSON object rather than JsonNull, and a null
        // description is written as an empty string.
        surcharge?.let {
            addProperty("amount", surcharge.propertyValue.value)
            addProperty("description", surcharge.info.description ?: "")
            addProperty("title", surcharge.info.title)
            addProperty("type", surcharge.propertyValue.type.attribute)
        }
    }
}
