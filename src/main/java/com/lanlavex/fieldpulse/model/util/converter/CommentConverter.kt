/*
 * Turns a JSON comment object into a Comment for Gson. Its plain string fields are copied first.
 * The nested "author" and "commentable" objects are then decoded as whichever model class the
 * "author_type" and "commentable_type" strings select. Both helper extensions are shared with that
 * step: one delegates typed decoding to the Gson context, and the other reads only primitive
 * values.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.comment.AuthorType
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentableType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

/**
 * Uses the reified T's raw class, so generic type arguments are not kept. A null context yields
 * null instead of throwing.
 */
private inline fun <reified T> JsonDeserializationContext?.deserializeEntity(jsonElement: JsonElement): T? =
        this?.deserialize(jsonElement, T::class.java)

/**
 * Returns null for an absent key, JsonNull, an object or an array. Numbers and booleans come back
 * in string form, so 42 becomes "42".
 */
internal fun JsonObject.getNullableString(key: String): String? =
        if (has(key) && get(key) != null && get(key).isJsonPrimitive) {
            get(key).asString
        } else null

class CommentDeserializer : JsonDeserializer<Comment?> {

    /**
     * Returns null, not an empty Comment, when the input is null or is not a JSON object.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Comment? {
        if (json == null || !json.isJsonObject)
            return null

        val jsonObject = json.asJsonObject

        // An absent "id" becomes an IdField with an empty value. A present one is decoded through
        // the context, which gives null when the context is null, so the later `id?.value` can
        // also be null.
        val id: IdField? = if (jsonObject.has("id")) context.deserializeEntity(jsonObject.get("id")) else IdField("")

        // Absent or non-primitive fields become empty strings. Only updatedAt keeps null for a
        // missing value.
        val text = jsonObject.getNullableString("text").orEmpty()
        val authorId = jsonObject.getNullableString("author_id").orEmpty()
        val authorType = jsonObject.getNullableString("author_type").orEmpty()
        val commentableType = jsonObject.getNullableString("commentable_type").orEmpty()
        val commentableId = jsonObject.getNullableString("commentable_id").orEmpty()
        val updatedAt = jsonObject.getNullableString("updated_at")

        return Comment().apply {
            this.id = id?.value
            this.text = text
            this.authorId = authorId
            this.authorType = authorType
            this.authorId = authorId
            this.commentableType = commentableType
            this.commentableId = commentableId
            this.updatedAt = updatedAt
        }.apply {
            // The second apply runs after the scalars are set, because it switches on the
            // authorType string stored above. Unknown types are ignored. The customer branch
            // assigns even a null result, while the user branch keeps the previous user when
            // decoding gives null.
            if (jsonObject.has("author")) {
                when (AuthorType.fromAttribute(authorType)) {
                    AuthorType.CUSTOMER -> {
                        val author: Customer? = context.deserializeEntity(jsonObject.get("author"))
                        customer = author
                    }
                    AuthorType.USER -> {
                        val author: User? = context.deserializeEntity(jsonObject.get("author"))
                        if (author != null) {
                            user = author
                        }
                    }
                    else -> {}
                }
            }

            // Each branch sets both the entity and its id field, and only when decoding succeeds.
            // This block runs after the author block, so when both are customers, the commentable
            // customer replaces the author customer.
            if (jsonObject.has("commentable")) {
                when (CommentableType.fromAttribute(commentableType)) {
                    CommentableType.CUSTOMER -> {
                        val commentable: Customer? = context.deserializeEntity(jsonObject.get("commentable"))
                        if (commentable != null) {
                            customer = commentable
                            customerId = commentable.id
                        }
                    }
                    CommentableType.JOB -> {
                        val commentable: Job? = context.deserializeEntity(jsonObject.get("commentable"))
                        if (commentable != null) {
                            job = commentable
                            jobId = commentable.id
                        }
                    }
                    CommentableType.INVOICE -> {
                        val commentable: Invoice? = context.deserializeEntity(jsonObject.get("commentable"))
                        if (commentable != null) {
                            invoice = commentable
                            invoiceId = commentable.id
                        }
                    }
                    CommentableType.SUBTASK -> {
                        val commentable: Subtask? = context.deserializeEntity(jsonObject.get("commentable"))
                        if (commentable != null) {
                            subtask = commentable
                            subtaskId = commentable.id
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
