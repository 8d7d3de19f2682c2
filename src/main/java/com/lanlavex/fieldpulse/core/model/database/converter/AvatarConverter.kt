/*
 * Turns an Avatar into a small JSON object with fileName and url members and back again, keeping
 * null as null in both directions.
 */
package com.lanlavex.fieldpulse.core.model.database.converter

import com.lanlavex.fieldpulse.network.model.Avatar
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AvatarConverter {

    fun fromAvatar(avatar: Avatar?): String? {
        return if (avatar != null) {
            val obj = JsonObject()
            obj.addProperty("fileName", avatar.fileName)
            obj.addProperty("url", avatar.url)
            obj.toString()
        } else {
            null
        }
    }

    fun toAvatar(source: String?): Avatar? {
        return if (source != null) {
            // Missing or JSON-null members become null fields, and input that is not a JSON object
            // throws.
            val array = JsonParser().parse(source).asJsonObject
            Avatar(
                array.get("fileName")?.takeIf { !it.isJsonNull }?.asString,
                array.get("url")?.takeIf { !it.isJsonNull }?.asString
            )
        } else {
            null
        }
    }
}
