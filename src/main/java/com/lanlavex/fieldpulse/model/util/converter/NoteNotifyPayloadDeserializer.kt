/*
 * Two-way Gson adapter for NoteNotifyPayload under the keys allow_to_notify_mode, notify_to_roles
 * and notify_to_users. The mode and roles travel as integer values and users as strings, so
 * deserialize reads exactly the shape serialize writes.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.note.PermissionMode
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NoteNotifyPayloadDeserializer: JsonSerializer<NoteNotifyPayload?>, JsonDeserializer<NoteNotifyPayload?> {

    override fun deserialize(
        source: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NoteNotifyPayload? = source?.asJsonObject?.run {

        // All three keys are required, and a missing key or a non-array list throws with nothing
        // here catching it.
        val allowToNotifyMode = PermissionMode.of(get("allow_to_notify_mode").asInt)
        val notifyToRoles = get("notify_to_roles").asJsonArray.map{
            Role.fromValue(it.asInt)
        }
        val notifyToUsers = get("notify_to_users").asJsonArray.map{ it.asString }

        NoteNotifyPayload(allowToNotifyMode, notifyToRoles, notifyToUsers)
    }


    override fun serialize(
        src: NoteNotifyPayload?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val obj = JsonObject()

        // A null payload still yields an object, with the mode written as JSON null and both
        // arrays empty.
        obj.addProperty("allow_to_notify_mode", src?.allowToNotifyMode?.value)

        val notifyToRoles = JsonArray()
        // Roles are mapped to their integer values before being added, mirroring Role.fromValue in
        // deserialize.
        src?.notifyToRoles?.map { it.value }?.forEach {
            notifyToRoles.add(it)
        }
        obj.add("notify_to_roles", notifyToRoles)

        val notifyToUsers = JsonArray()
        src?.notifyToUsers?.forEach {
            notifyToUsers.add(it)
        }
        obj.add("notify_to_users", notifyToUsers)

        return obj
    }

}
