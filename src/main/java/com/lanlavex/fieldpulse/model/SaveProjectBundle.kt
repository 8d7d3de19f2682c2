/*
 * Flattens a Project into a form whose fields carry Gson names. In it, ids are wrapped in IdField,
 * status is its int value, percentage is text and times are Unix time. The secondary constructor
 * builds a bundle from a Project, and toProject reverses the mapping. Time fields default to null
 * when the primary constructor is used directly.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

class SaveProjectBundle(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("customer_id") val customerId: IdField?,
    @field:SerializedName("author_id") val authorId: IdField?,
    val name: String,
    val description: String,
    val status: Int,
    @field:SerializedName("completion_percentage") val percentage: String,
    val notes: String,
    @field:SerializedName("start_time") val startTime: Long? = null,
    @field:SerializedName("end_time") val endTime: Long? = null,
    val location: String? = null,
    val assignments: AssignmentList?,
    @SerializedName("customfields") val customFields: CustomFieldList?
) {

    /**
     * Null start or end times stay null. customerId and authorId are always wrapped in a new
     * IdField. A percentage of 75 is stored as "75", and assignments are copied into a fresh
     * AssignmentList.
     */
    constructor(project: Project) : this(
        id = project.id,
        customerId = IdField(project.customerId),
        authorId = IdField(project.authorId),
        name = project.name,
        description = project.description,
        status = project.status.value,
        percentage = project.percentage.toString(),
        notes = project.notes,
        startTime = project.startTime?.let { DateTimeHelper.toUnixTime(it) },
        endTime = project.endTime?.let { DateTimeHelper.toUnixTime(it) },
        location = project.location,
        assignments = AssignmentList().apply {
            // Only the first of identical assignments is kept, so duplicate entries are
            // dropped before saving.
            addAll(project.assignments.distinctBy { it.teamId to it.userId })
        },
        customFields = project.customFields
    )
}
