/*
 * Subtask display and lookup helpers: due-date text in the company's country format, maps of
 * assigned users and teams keyed by id, and a localized label for a task group.
 */
package com.lanlavex.fieldpulse.utils.extension

import android.content.Context

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.database.asDatabaseTeam
import com.lanlavex.fieldpulse.core.model.database.asDomainTeam
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.TaskGroup
import com.lanlavex.fieldpulse.model.TeamMap
import com.lanlavex.fieldpulse.model.UserMap

fun Subtask.formattedDueDate(company: Company): String {
    // The format is chosen by the company's country, so the same due date can print differently
    // for each company.
    val format = LocalizationFormat(company.country).dateLongWeekFormat()
    return format.print(dueDate)
}

fun Subtask.assignedUsersMap(): UserMap = assignedUsers.filterNotNull().map { it.id to it }.toMap(UserMap())

/**
 * Assignments with no team are dropped before conversion. A repeated teamId keeps the last entry.
 */
fun Subtask.teamMap(): TeamMap = assignments.filter {
    it.team != null
}.map {
    it.teamId to it.team.asDatabaseTeam().asDomainTeam()
}.toMap(TeamMap())


fun TaskGroup.string(context: Context): String {
    return when (this) {
        TaskGroup.OPEN -> context.resources.getString(R.string.open)
        TaskGroup.CLOSED -> context.resources.getString(R.string.closed)
        TaskGroup.ALL -> context.resources.getString(R.string.all)
    }
}
