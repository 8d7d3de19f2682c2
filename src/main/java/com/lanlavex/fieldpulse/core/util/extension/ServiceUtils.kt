/*
 * Extension helpers for jobs. They give actual and scheduled duration in hours and merge remote
 * custom field definitions with the job's values. They also key a job's assigned teams and users
 * by id.
 */
package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.core.model.database.asDatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.TeamMap
import com.lanlavex.fieldpulse.model.UserMap

/**
 * Divides the value by 3600, so 5400 gives 1.5. A null log gives 0.0, so this never returns null.
 */
fun Job.actualDuration(): Double? {
    return inProgressStatusLog?.toLong()?.div(60.0)?.div(60.0) ?: 0.0
}

/**
 * Converts the millisecond span to hours, so a span of 9,000,000 ms gives 2.5. A job without a
 * time gives null.
 */
fun Job.scheduledDuration(): Double? {
    if (!hasTime()) {
        return null
    }
    return endTime.millis.minus(startTime.millis)/1000.0/60/60
}

/**
 * Works the same way as Customer.filteredCustomFieldList: remote order is kept, and matched fields
 * take the job's stored value.
 */
fun Job.filteredCustomFieldList(
    remoteCustomField: CustomFieldList
): CustomFieldList {
    val jobCustomFieldMap: Map<String?, CustomField> =
        customFields.map { Pair(it.fieldId, it) }.toMap()

    return remoteCustomField.asSequence().map { remoteField ->
        if (jobCustomFieldMap.containsKey(remoteField.id?.value)) {
            CustomField.create(remoteField, jobCustomFieldMap[remoteField.id?.value]?.value)
        } else {
            remoteField
        }
    }.toCollection(CustomFieldList())
}

/**
 * Keys each team by its assignment's teamId, skipping assignments that have no team. The team is
 * converted to the database model and back.
 */
fun Job.teamMap(): TeamMap {
    return assignments.filter {
        it.team != null
    }.map {
        Pair(it.teamId, it.team!!.asDatabaseTeam().asDomainTeam())
    }.toMap(TeamMap())
}

/**
 * When assignments exist and assignedUsers is empty, users is first filled from the non-null users
 * of the assignments. The map is then built from assignedUsers. A null job gives an empty map.
 */
fun Job?.assignedUsersMap(): UserMap {
    return if (this != null) {
        if(assignments != null && assignedUsers?.isEmpty() == true) {
            users = assignments.map { it.user }.filterNotNull()
        }
        assignedUsers?.map { user ->
            Pair(user.id, user)
        }?.toMap(UserMap()) ?: UserMap()
    } else {
        UserMap()
    }
}
