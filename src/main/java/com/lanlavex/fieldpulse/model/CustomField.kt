package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * A company-defined field and, on a record, its value. On a record fieldId names the field
 * definition; permission and editPermission list the role values allowed to see and to edit it,
 * comma separated.
 */
data class CustomField(
    @SerializedName("id") val id: IdField,
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("permission") val permission: String?,
    @SerializedName("edit_permission") val editPermission: String?,
    /** The kind of record it belongs to, e.g. "job" or "customer". */
    @SerializedName("object") val `object`: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("project_id") val projectId: String?,
    @SerializedName("field_id") val fieldId: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("value") val value: String?
) {

    /** Set on a field deleted on the server; the offline sync removes such fields locally. */
    @SerializedName("deleted_at") val deletedAt: String? = null

    val isDeleted: Boolean
        get() = deletedAt != null

    /**
     * With the id as the local database keeps it.
     */
    constructor(
        id: String?, companyId: String?, name: String?, position: Int?, permission: String?,
        editPermission: String?, `object`: String?, type: String?, projectId: String?,
        fieldId: String?, isActive: Boolean?, value: String?
    ) : this(IdField(id), companyId, name, position, permission, editPermission, `object`, type, projectId, fieldId, isActive, value)

    companion object {
        /**
         * The field with another value.
         */
        @JvmStatic
        fun create(field: CustomField, value: String?): CustomField = field.copy(value = value)
    }
}
