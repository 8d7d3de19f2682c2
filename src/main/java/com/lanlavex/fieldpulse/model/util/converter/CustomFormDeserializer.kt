/*
 * Converts CustomForm to and from JSON. Serializing writes the form's own fields plus a flat array
 * of its field entries. Deserializing reads those back and also builds the attached job, customer,
 * author, invoice, project, files and template. Those nested objects are decoded with the shared
 * Gson from GsonProvider, not the passed context, except the template, which goes through a fresh
 * CustomFormTemplateDeserializer. Parent types travel as lower-case enum names, and parent() maps
 * them back.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Field
import com.lanlavex.fieldpulse.model.FieldType
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JsonProjectRepresentation
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Locale

class CustomFormDeserializer : JsonDeserializer<CustomForm>, JsonSerializer<CustomForm> {

    override fun serialize(
            src: CustomForm?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {
        return JsonObject().apply {
            // JsonObject.add stores JsonNull for a null value, so each key here is always written,
            // even when src or the property is null.
            add("id", src?.id?.let(::JsonPrimitive))
            add("template_id", src?.templateId?.value?.let(::JsonPrimitive))
            // Lower-cases the enum name, so Parent.JOB is written as "job", which parent() maps
            // back to JOB.
            add("parent_type", src?.parent?.let { JsonPrimitive(it.name.lowercase(Locale.ROOT) ?: Parent.NONE.name.lowercase(Locale.ROOT)) })
            add("parent_id", src?.parentId?.value?.let(::JsonPrimitive))
            add("name", src?.name?.let(::JsonPrimitive))
            add("cuid", src?.cuid?.let(::JsonPrimitive))
            add("status", src?.status?.value?.let(::JsonPrimitive))

            // A null or empty list is written as "fields": null. Deserializing handles that case
            // by producing an empty list.
            if (!src?.fields.isNullOrEmpty()) {
                add("fields", JsonArray().apply {
                    src!!.fields?.forEach { formField ->
                        add(JsonObject().apply {
                            add("name", JsonPrimitive(formField.name))
                            // Writes the type's t value, which element2Field later passes to
                            // FieldType.fromValue.
                            add("type", JsonPrimitive(formField.type.t))
                            add("position", JsonPrimitive(formField.position))
                            add("value", JsonPrimitive(formField.value))
                        })
                    }
                })
            } else {
                add("fields", null)
            }
        }
    }

    /**
     * The keys id, template_id, parent_type, name, cuid, fields and created_at must be present.
     * Calling asString, or isJsonNull for fields, on a missing key throws. Calling asString on
     * JsonNull also throws.
     */
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): CustomForm {
        return json.asJsonObject.run {
            val id = get("id").asString
            val templateId = get("template_id").asString
            val parent = parent(get("parent_type").asString)
            // Unlike the other ids, parent_id may be missing or null. It then becomes an IdField
            // wrapping null.
            val parentId = if (get("parent_id") != null && get("parent_id") !is JsonNull) get("parent_id").asString else null

            val name = get("name").asString
            val cuid = get("cuid").asString
            // Only a missing "status" key falls back to NEW. An explicit JSON null still reaches
            // asInt.
            val status = if (get("status") != null) Status.parseValue(get("status").asInt) else Status.NEW

            val customFormFields = if (get("fields").isJsonNull) emptyList() else get("fields").asJsonArray?.map { element2Field(it) } ?: emptyList()

            // Gson returns null for a missing key here, so each absent related object leaves its
            // property null.
            val job = GsonProvider.gson().fromJson(get("job"), Job::class.java)
            val customer = GsonProvider.gson().fromJson(get("customer"), Customer::class.java)
            val user = GsonProvider.gson().fromJson(get("author"), User::class.java)
            val invoice = GsonProvider.gson().fromJson(get("invoice"), Invoice::class.java)
            // Projects arrive in a JSON-specific shape and are converted with toProject(). A null
            // result stays null.
            val project = GsonProvider.gson().fromJson(get("project"), JsonProjectRepresentation::class.java)?.toProject()
            val fileList = GsonProvider.gson().fromJson(get("files"), FileList::class.java)

            // Passes on this call's context, while the other related objects use the global Gson.
            val template = if (get("template") != null && get("template") !is JsonNull) {
                CustomFormTemplateDeserializer().deserialize(get("template"), CustomFormTemplate::class.java, context)
            } else null

            val createdAt = DateTimeHelper.fromFormat(get("created_at").asString)

            // A missing files object is replaced by an empty FileList, so files is never null
            // after deserializing.
            CustomForm(IdField(id), cuid, name, IdField(templateId), parent, IdField(parentId), status, customFormFields).apply {
                this.job = job
                this.customer = customer
                this.author = user
                this.createdAt = createdAt
                this.invoice = invoice
                this.project = project
                this.files = fileList ?: FileList()
                this.template = template
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Job" or "none" both map to Parent.NONE.
     */
    private fun parent(type: String): Parent {
        return when (type) {
            "project" -> Parent.PROJECT
            "job" -> Parent.JOB
            "customer" -> Parent.CUSTOMER
            "invoice" -> Parent.INVOICE
            else -> Parent.NONE
        }
    }

    /**
     * Fills defaults for absent keys: an empty name and value, TEXT's type value, and position 0.
     * For example, {"name":"Notes"} becomes a TEXT field named "Notes" at position 0 with an empty
     * value.
     */
    private fun element2Field(it: JsonElement): Field {
        val jsonObject = it.asJsonObject
        return Field(
                jsonObject.get("name")?.asString.orEmpty(),
                FieldType.fromValue(jsonObject.get("type")?.asString ?: FieldType.TEXT.t),
                jsonObject.get("position")?.asInt ?: 0,
                jsonObject.get("value")?.asString.orEmpty()
        )
    }
}
