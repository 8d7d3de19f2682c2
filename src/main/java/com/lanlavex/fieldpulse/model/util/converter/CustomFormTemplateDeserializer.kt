/*
 * Builds a CustomFormTemplate from a Gson JSON object by reading its id, name, permission lists,
 * flags and field array by key. It also turns the separate attach_to_* booleans into one list of
 * Parent values. The private helper converts each entry of the fields array into a Field, and
 * deserialize calls it once per element before filling a fresh template through property setters.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.Field
import com.lanlavex.fieldpulse.model.FieldType
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Role
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CustomFormTemplateDeserializer : JsonDeserializer<CustomFormTemplate> {
    /**
     * Each element must be an object with name, type and position keys. A missing key makes get
     * return null, and the chained access then throws, since there is no fallback here.
     */
    private fun element2Field(e: JsonElement): Field {
        val fieldObject = e.asJsonObject
        return Field(
            fieldObject.get("name").asString,
            FieldType.fromValue(fieldObject.get("type").asString),
            fieldObject.get("position").asInt
        )
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CustomFormTemplate {
        val jsonObj = json.asJsonObject
        val id = jsonObj.get("id").asInt
        val name = jsonObj.get("name").asString
        // Permissions arrive as a comma-separated string of role numbers, so "1,3" becomes
        // [Role.fromValue(1), Role.fromValue(3)]. trim only strips the ends, so a space after a
        // comma or an empty string reaches toInt and throws NumberFormatException.
        val viewPermission = jsonObj.get("view_permission").asString.trim()
            .split(",").map { Role.fromValue(it.toInt()) }.toList()
        val editPermission = jsonObj.get("edit_permission").asString.trim()
            .split(",").map { Role.fromValue(it.toInt()) }.toList()
        // An absent optional flag counts as false, so only a key present and set to true turns it
        // on.
        val isActive = jsonObj.get("is_active") != null && jsonObj.get("is_active").asBoolean
        val statusEnable = jsonObj.get("status_enabled") != null && jsonObj.get("status_enabled").asBoolean
        val fieldArr = jsonObj.get("fields").asJsonArray
        val fields = fieldArr.map { element2Field(it) }.toList()
        val attachToJob = jsonObj.get("attach_to_job") != null && jsonObj.get("attach_to_job").asBoolean
        val attachToCustomer = jsonObj.get("attach_to_customer") != null && jsonObj.get("attach_to_customer").asBoolean
        val attachToInvoice = jsonObj.get("attach_to_invoice") != null && jsonObj.get("attach_to_invoice").asBoolean
        val attachToProject = jsonObj.get("attach_to_project") != null && jsonObj.get("attach_to_project").asBoolean
        val attachToNull = jsonObj.get("attach_to_null") != null && jsonObj.get("attach_to_null").asBoolean
        // The order is fixed as job, customer, invoice, project, standalone, whatever the key
        // order in the JSON. With attach_to_job and attach_to_null true the list is [JOB,
        // STANDALONE], and with no flags set it is empty.
        val connectTo = listOfNotNull(
            if (attachToJob) Parent.JOB else null,
            if (attachToCustomer) Parent.CUSTOMER else null,
            if (attachToInvoice) Parent.INVOICE else null,
            if (attachToProject) Parent.PROJECT else null,
            if (attachToNull) Parent.STANDALONE else null
        )

        // The template starts empty and is filled by setters, so any property not set here keeps
        // CustomFormTemplate's own default. The raw int id is wrapped in IdField.
        return CustomFormTemplate().apply {
            this.id = IdField(id)
            this.name = name
            this.viewPermission = viewPermission
            this.editPermission = editPermission
            this.isActive = isActive
            this.fields = fields
            this.statusEnabled = statusEnable
            this.connectTo = connectTo
        }
    }
}
