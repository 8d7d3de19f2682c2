/*
 * Stores a CustomFieldList in one text column as a Gson JSON array, with the empty string standing
 * for an empty list in both directions.
 */
package com.lanlavex.fieldpulse.core.model.database.converter

import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.google.gson.reflect.TypeToken

class CustomFieldListConverter {

    fun fromCustomFields(customFields: CustomFieldList): String {
        val array = GsonProvider.gson().toJsonTree(customFields, object : TypeToken<CustomFieldList>() {}.type).asJsonArray
        // An empty list is written as "" rather than "[]".
        return if (array.size() > 0) array.toString() else ""
    }

    fun toCustomFields(source: String): CustomFieldList {
        val gson = GsonProvider.gson()
        return if (source.isEmpty()) CustomFieldList() else gson.fromJson(source, object : TypeToken<CustomFieldList>() {}.type)
    }
}
