package com.lanlavex.fieldpulse.model.util.converter

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Null or non-array input gives an empty array, and JSON null elements are dropped.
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
 * Missing or JSON-null attributes give null. orException gets the raw element when it cannot be
 * read as a string.
 */
fun JsonObject.getString(attr: String, orException: (JsonElement) -> String? = {null}): String? =
    try {
        if (this.has(attr) && !this.get(attr).isJsonNull) this.get(attr).asString
        else null
    } catch (e: Exception) {
        orException(this.get(attr))
    }
