/*
 * Converts an InvoiceItemTemplate to and from a JSON object, mapping model properties to keys such
 * as default_unit_price and default_taxable. serialize writes every property by hand. deserialize
 * reads them with the getString extension, has the Gson context turn tags into an IdFieldList, and
 * passes everything to the constructor positionally. The file also holds two extensions on Gson
 * elements: getString returns null for absent or JSON-null keys and hands conversion failures to a
 * caller-supplied fallback.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.IdFieldList
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class InvoiceItemTemplateSerializer : JsonSerializer<InvoiceItemTemplate>,
    JsonDeserializer<InvoiceItemTemplate?> {
    override fun serialize(
        source: InvoiceItemTemplate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonObject().apply {
            // A null template yields an empty object {}.
            source?.let { item ->
                item.id?.let { id -> addProperty("id", id.toIntOrNull()) }
                addProperty("name", item.name)
                addProperty("default_unit_price", item.price)
                // A string template turns a null tax rate into the text "null".
                addProperty("default_quantity", item.quantity?.toString())
                addProperty("default_taxable", item.isTaxed)
                addProperty("default_description", item.description)
                addProperty("type", item.type.value)
                addProperty("is_active", item.isActive)
                add("tags", JsonArray().apply {
                    item.tags.forEach { tag -> add(tag) }
                })
                addProperty("default_unit_cost", item.unitCost?.toString())
                addProperty("sku", item.sku)
                addProperty("tax_rate", "${item.taxRate}")
                addProperty("selectedMeasure", item.selectedMeasure)
                addProperty("xero_sales_account", item.xeroSalesAccountId)
                addProperty("xero_tax_account", item.xeroTaxAccountId)
            }
        }
    }

    override fun deserialize(
        source: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): InvoiceItemTemplate? {
        return source?.asJsonObject?.let { obj ->
            val id = obj.get("id").asInt
            val name = obj.getString("name") ?: ""
            val price = obj.getString("default_unit_price")
            val quantity = obj.getString("default_quantity")
            val isTaxed = obj.get("default_taxable").asBoolean
            val description = obj.getString("default_description") ?: ""
            val type = obj.getString("type")
            val isActive = obj.get("is_active").asBoolean
            // Tags are handed to the context, which uses the IdFieldList adapter registered with
            // Gson. Only their value strings reach the template, and null values are dropped.
            val tags: IdFieldList? = obj.takeIf { it.has("tags") }?.get("tags")
                ?.takeIf { !it.isJsonNull }?.let { context?.deserialize(it, IdFieldList::class.java) }
            val unitCost = obj.getString("default_unit_cost")
            val sku = obj.getString("sku")
            // A tax rate that is not a number is read as "0"
            val taxRateString = obj.getString("tax_rate") {
                // This fallback runs only when asString throws, as for an object value. There
                // asDouble throws too, giving "0".
                try {
                    "${it.asDouble}"
                } catch (_: Exception) {
                    "0"
                }
            }
            val selectedMeasure = obj.getString("selectedMeasure")
            val xeroSalesAccountId = obj.getString("xero_sales_account")
            val xeroTaxAccountId = obj.getString("xero_tax_account")
            // A tax_rate of "7.5" becomes 7.5, while an absent, JSON-null or empty value becomes
            // null.
            val taxRate = if (taxRateString.isNullOrEmpty()) null else taxRateString.toDoubleOrNull()
            // Arguments are positional, so their order here binds them to the constructor
            // parameters: unitCost comes before isTaxed, and the tax account before the sales
            // account. Swapping two values of the same type would not fail to compile.
            InvoiceItemTemplate.ItemType.fromValue(type).let { itemType ->
                InvoiceItemTemplate(
                    "$id", name, price, quantity, unitCost, isTaxed, taxRate, description,
                    selectedMeasure, itemType, isActive, sku, tags?.mapNotNull { it.value },
                    xeroTaxAccountId, xeroSalesAccountId
                ).apply { isDeleted = obj.getString("deleted")?.toBoolean() ?: false }
            }
        }
    }
}

/**
 * Returns the non-null elements of an array as strings. JSON null or any element that is not an
 * array gives an empty array.
 */
private fun JsonElement.extractStringArray(): Array<String> =
    if (isJsonNull || !isJsonArray) emptyArray()
    else {
        asJsonArray
            .filter { !it.isJsonNull }
            .map { it.asString }
            .toTypedArray()
    }

/**
 * Absent and JSON-null keys return null without calling orException, which by default also returns
 * null. orException receives the element only when asString throws, for example on an object
 * value.
 */
fun JsonObject.getString(attr: String, orException: (JsonElement) -> String? = {null}): String? =
    try {
        if (this.has(attr) && !this.get(attr).isJsonNull) this.get(attr).asString
        else null
    } catch (e: Exception) {
        orException(this.get(attr))
    }
