/*
 * Converts an invoice discount both ways. A Discount pairs a PropertyInfo (title, description)
 * with a PropertyValue (type, amount), and the JSON side is a flat object with amount,
 * description, title and type keys. The class implements both Gson interfaces, so one instance
 * serves both reading and writing.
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

class DiscountDeserializer : JsonDeserializer<AdditionalInvoiceProperty.Discount>,
    JsonSerializer<AdditionalInvoiceProperty.Discount> {
    override fun deserialize(
        source: JsonElement?,
        typeOf: Type?,
        context: JsonDeserializationContext?
    ): AdditionalInvoiceProperty.Discount? {
        // The amount is kept as the raw string, not parsed. All four keys are required, and a
        // missing one throws on the chained access.
        return source?.asJsonObject?.let { obj ->
            val v = obj.get("amount").asString
            val description = obj.get("description").asString
            val title = obj.get("title").asString
            // The type text is mapped through PropertyValueType.of, and serialize writes it back
            // through attribute.
            val type = PropertyValueType.of(obj.get("type").asString)
            AdditionalInvoiceProperty.Discount(
                PropertyInfo(title, description),
                PropertyValue(type, v)
            )
        }
    }

    override fun serialize(
        discount: AdditionalInvoiceProperty.Discount?,
        typeOf: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null discount yields an empty object {} rather than JSON null. A null description is
        // written as an empty string, so reading it back gives "" instead of null.
        return JsonObject().apply {
            discount?.let {
                addProperty("amount", it.propertyValue.value)
                addProperty("description", it.info.description ?: "")
                addProperty("title", it.info.title)
                addProperty("type", it.propertyValue.type.attribute)
            }
        }
    }
}
