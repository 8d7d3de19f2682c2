/*
 * Gson-mapped team record whose snake_case JSON keys map onto camelCase properties through
 * SerializedName. Title, description, the member and manager lists, update and deletion times and
 * the active flag are nullable, while company, author and creation time are declared non-null.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class NetworkTeam(
    @SerializedName("id")
    var id: IdField,
    var title: String?,
    var description: String?,
    var members: IdFieldList?,
    var managers: IdFieldList?,

    @SerializedName("company_id")
    var companyId: String,
    @SerializedName("author_id")
    var authorId: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("deleted_at")
    var deletedAt: String?,
    @SerializedName("is_active")
    var isActive: Boolean?,
)
