package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The layout of a custom form: its fields, who may see and edit forms made from it, and what they
 * can be attached to. CustomFormTemplateDeserializer reads it from the server's JSON.
 */
class CustomFormTemplate {
    var id: IdField? = null
    var name: String? = null

    @SerializedName("view_permission")
    var viewPermission: List<Role> = emptyList()

    @SerializedName("edit_permission")
    var editPermission: List<Role> = emptyList()

    @SerializedName("is_active")
    var isActive: Boolean = false

    var fields: List<Field> = emptyList()

    @SerializedName("status_enabled")
    var statusEnabled: Boolean = false

    var connectTo: List<Parent> = emptyList()
}
