/*
 * Parses a comment notification's JSON payload into a NewComment, and from is the only way to
 * build one because the constructor is private. The related object's type and id come from the
 * top-level object_name and id fields, and its display name comes from object.name. The comment's
 * own id, text and author come from data.id and data.object. Fields that are missing or JSON null
 * become null or empty text rather than stopping the parse.
 */
package com.lanlavex.fieldpulse.io.notification.entity

import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.google.gson.JsonParser

/**
 * commentText is never null: from falls back to empty text when the field is absent or null.
 */
class NewComment private constructor(
        val relatedObject: ParentBundle,
        val commentText: String,
        val authorName: String?,
        val relatedObjectName: String?,
        val commentId: String?) {

    companion object {
        fun from(jsonData: String): NewComment? {
            val parser = JsonParser()
            val jsonDataObject = parser.parse(jsonData)?.asJsonObject ?: return null
            val commentId = jsonDataObject.get("data")?.asJsonObject?.get("id")?.let {
                if (it.isJsonNull) null else it.asString
            }

            // The same data object supplies commentId above, so its id and object fields both sit
            // under one parent.
            val commentObject = jsonDataObject.get("data")?.asJsonObject?.get("object")?.asJsonObject
            val authorName = commentObject?.get("author_full_name")
            // JSON null gives empty text here, and a missing field gives null, which becomes empty
            // text at construction.
            val commentText = commentObject?.get("text")?.let { if (it.isJsonNull) "" else it.asString }

            val name = jsonDataObject.get("object_name")?.let { if (it.isJsonNull) null else it.asString }
            // A JSON null name becomes empty text, but a missing object or name stays null.
            val relatedObjectName = jsonDataObject.get("object")
                    ?.asJsonObject?.get("name")
                    ?.let { if (it.isJsonNull) "" else it.asString }
            val id = jsonDataObject.get("id")?.let { if (it.isJsonNull) null else it.asString }

            // Both object_name and id are needed to point at a parent. For example, object_name
            // "job" with id "42" gives ParentBundle(Parent.fromParentType("job"), "42"), while a
            // missing value for either gives ParentBundle.NONE.
            val relatedObject = if (name != null && id != null) ParentBundle(Parent.fromParentType(name), id) else ParentBundle.NONE
            return NewComment(
                    relatedObject,
                    commentText ?: "",
                    authorName?.let { if (it.isJsonNull) null else it.asString },
                    relatedObjectName,
                    commentId)
        }
    }

}
