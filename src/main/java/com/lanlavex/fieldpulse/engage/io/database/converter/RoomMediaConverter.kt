/*
 * Converts an array of DatabaseMedia into a JSON array string for a single column and back again,
 * keeping element order. Each element becomes an object holding the six media fields, and the
 * reader passes those fields to the DatabaseMedia constructor in the same order.
 */
package com.lanlavex.fieldpulse.engage.io.database.converter

import androidx.room.TypeConverter
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class RoomMediaConverter {
    @TypeConverter
    fun fromArray(media: Array<DatabaseMedia>) = JsonArray().apply {
        media.forEach {
            val mediaObject = JsonObject()
            mediaObject.addProperty("url", it.url)
            mediaObject.addProperty("contentType", it.contentType)
            // Status is stored as its numeric value and restored with MediaStatus.from after it is
            // read back as a byte.
            mediaObject.addProperty("status", it.status.numericValue)
            mediaObject.addProperty("name", it.name)
            mediaObject.addProperty("localPath", it.localPath)
            mediaObject.addProperty("messageId", it.messageId)
            add(mediaObject)
        }
    }.toString()

    @TypeConverter
    fun fromJsonString(source: String): Array<DatabaseMedia> {
        val media = JsonParser().parse(source).asJsonArray

        return media.map {
            with(it.asJsonObject) {
                // localPath is the only field read with a JSON null check, so it alone may come
                // back null; the string "[]" yields an empty array.
                DatabaseMedia(
                        get("url").asString,
                        get("contentType").asString,
                        MediaStatus.from(get("status").asByte),
                        get("name").asString,
                        if (!get("localPath").isJsonNull) get("localPath")?.asString else null,
                        get("messageId").asString)
            }
        }.toTypedArray()
    }
}
