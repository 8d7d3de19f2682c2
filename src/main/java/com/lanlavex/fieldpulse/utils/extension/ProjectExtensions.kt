/*
 * Project helpers that build a team map from assignments, overlay stored custom field values on a
 * remote field list, and map a status to a color resource.
 */
package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.database.asDatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectStatus
import com.lanlavex.fieldpulse.model.TeamMap

/**
 * Each team is converted to its database form and back to domain form. Assignments that share a
 * teamId keep the last one.
 */
fun Project.teamMap(): TeamMap = assignments.map { it.teamId to it.team.asDatabaseTeam().asDomainTeam() }.toMap(TeamMap())

fun Project.filteredCustomFieldList(remoteCustomField: CustomFieldList): CustomFieldList {
    val fields = customFields.map { it.fieldId to it }.toMap()
    val filteredFields = remoteCustomField
        .map {
            // A remote field whose id matches a stored field is rebuilt with the stored value, and
            // other fields pass through. Output order and size follow the remote list.
            if (it.id?.value in fields) {
                CustomField.create(it, fields[it.id?.value]?.value)
            } else {
                it
            }
        }
        .toCollection(CustomFieldList())
    return filteredFields
}

fun ProjectStatus.color(): Int {
    // The when is exhaustive, so a new ProjectStatus value will not compile until it gets a color
    // here.
    return when (this) {
        ProjectStatus.OPPORTUNITY -> R.color.opportunity
        ProjectStatus.ACCEPTED -> R.color.accepted
        ProjectStatus.PLANNING -> R.color.planning
        ProjectStatus.PENDING -> R.color.pending
        ProjectStatus.IN_PROGRESS -> R.color.in_progress
        ProjectStatus.COMPLETED -> R.color.completed
        ProjectStatus.CANCELED -> R.color.canceled
    }
}
