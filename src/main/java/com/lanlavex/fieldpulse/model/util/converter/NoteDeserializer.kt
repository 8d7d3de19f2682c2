/*
 * Two-way Gson adapter for Note that uses snake_case keys, writing permission modes and roles as
 * numeric values and user lists as strings. deserialize reads the same keys plus created_at and
 * updated_at, which serialize does not write. It builds the Note from the modes and lists, then
 * sets id, category and timestamps on it afterwards.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.PermissionMode
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NoteDeserializer: JsonSerializer<Note?>, JsonDeserializer<Note?> {


    // Custom Serializer
    override fun serialize(
        note: Note?,
        typeOf: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val obj = JsonObject()
        // A null note yields an empty object rather than JSON null.
        note?.let {
            // The id string is converted to a number, and a non-numeric id such as "abc" makes
            // toIntOrNull return null, which Gson stores as JSON null.
            obj.addProperty("id", it.id?.value?.toIntOrNull())
            obj.addProperty("text", it.text)
            obj.addProperty("allow_to_see_mode", it.seeMode.value)
            obj.addProperty("allow_to_edit_mode", it.editMode.value)

            val rolesSee = JsonArray()

            // Roles go out by numeric value, matching Role.fromValue on the read side.
            it.allowToSeeByRoles.forEach {
                rolesSee.add(it.value)
            }
            obj.add("allow_to_see_by_roles", rolesSee)

            val rolesEdit = JsonArray()
            it.allowToEditByRoles.forEach {
                rolesEdit.add(it.value)
            }
            obj.add("allow_to_edit_by_roles", rolesEdit)

            val usersSee = JsonArray()
            it.allowToSeeByUsers.forEach {
                usersSee.add(it)
            }
            obj.add("allow_to_see_by_users", usersSee)

            val usersEdit = JsonArray()
            it.allowToEditByUsers.forEach {
                usersEdit.add(it)
            }
            obj.add("allow_to_edit_by_users", usersEdit)

            obj.addProperty("category_id", it.categoryId)

        }

        return obj
    }


    override fun deserialize(
        source: JsonElement?,
        typeOf: Type?,
        context: JsonDeserializationContext?
    ): Note? {
        return source?.asJsonObject?.let {
            // The keys id, text, both modes, created_at and updated_at are required: a missing key
            // makes get return null, and the next call throws an exception that propagates to Gson
            // uncaught.
            val id = it.get("id").asInt
            val text = it.get("text").asString
            // An explicit JSON null and an absent key both give null, and any other primitive is
            // read as a string, so 12 becomes "12".
            val categoryId = if (it["category_id"] != null && it["category_id"].isJsonNull) null else it["category_id"]?.asString
            val seeMode = it.get("allow_to_see_mode").asInt
            val editMode = it.get("allow_to_edit_mode").asInt
            // Each permission list falls back to an empty list when its key is absent or holds a
            // non-array value such as null.
            val rolesAllowSee = if(it.has("allow_to_see_by_roles") && it.get("allow_to_see_by_roles").isJsonArray)
                it.get("allow_to_see_by_roles").asJsonArray.map { Role.fromValue(it.asInt) }
            else listOf()
            val rolesAllowEdit = if(it.has("allow_to_edit_by_roles") && it.get("allow_to_edit_by_roles").isJsonArray)
                it.get("allow_to_edit_by_roles").asJsonArray.map { Role.fromValue(it.asInt) }
            else listOf()
            val usersAllowSee = if(it.has("allow_to_see_by_users") && it.get("allow_to_see_by_users").isJsonArray)
                it.get("allow_to_see_by_users").asJsonArray.map { it.asString }
            else listOf()
            val usersAllowEdit = if(it.has("allow_to_edit_by_users") && it.get("allow_to_edit_by_users").isJsonArray)
                it.get("allow_to_edit_by_users").asJsonArray.map { it.asString }
            else listOf()
            val createdAt = it.get("created_at").asString
            val updatedAt = it.get("updated_at").asString

            // Arguments are positional: the see-by-users list comes before the edit-by-roles list
            // here, unlike the key order above.
            Note(
                text,
                PermissionMode.of(seeMode),
                PermissionMode.of(editMode),
                rolesAllowSee,
                usersAllowSee,
                rolesAllowEdit,
                usersAllowEdit
            ).apply {
                this.id = IdField(id)
                this.categoryId = categoryId
                this.createdAtString = createdAt
                this.updatedAt = updatedAt
            }
        }

    }

}
