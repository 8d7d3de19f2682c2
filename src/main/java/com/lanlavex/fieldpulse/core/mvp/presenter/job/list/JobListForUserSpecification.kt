/*
 * Describes a one-page job list query of up to 10000 rows for a given user. It produces
 * assignment-based request parameters for the server, and the raw user, unassigned flag and list
 * type as a local database filter. The user's role decides the team scope, and the UNASSIGNED list
 * type adds an extra flag.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.util.extension.isMoreThan
import com.lanlavex.fieldpulse.core.util.specification.DatabaseSpecification
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.Assignment

class JobListForUserSpecification(
    private val user: User?,
    private val showUnassigned: Boolean,
    private val jobListType: JobListType
) : JobListSpecification,
    DatabaseSpecification<JobListSpecification.JobDatabaseFields> {
    override val limit: Int get() = 10000

    override val page: Int get() = 1

    override fun toParametersMap(): Map<String, String> {
        // Users ranked above SERVICE_AGENT are scoped by the teams they manage, others by the
        // teams they belong to. A null user gives no teams.
        val teams = (if (user != null && user.isMoreThan(Role.SERVICE_AGENT)) {
            user.managerOfTeams
        } else {
            user?.memberOfTeams ?: emptyArray()
        }).toList()

        // Teams feed only the non-manager branch. A manager is filtered by their own id alone: for
        // example, id "7" with UNASSIGNED yields asn[0][assigned_members][0]=7 and unset=true.
        val assignmentsMap = if (user != null && !user.isManager()) {
            Assignment.generateAssignments(
                teams.map { Assignment(it, showUnassigned) },
                user, user.isMoreThan(Role.SERVICE_AGENT)
            )
        } else {
            if (user != null) {
                mapOf("asn[0][assigned_members][0]" to (user.id ?: ""))
            } else {
                emptyMap()
            }
        }
        return assignmentsMap + if (jobListType == JobListType.UNASSIGNED) mapOf("unset" to "true") else emptyMap()
    }

    override fun toDatabaseFilter() = mapOf(
        JobListSpecification.JobDatabaseFields.USER to user,
        JobListSpecification.JobDatabaseFields.SHOW_UNASSIGNED to showUnassigned,
        JobListSpecification.JobDatabaseFields.JOB_LIST_TYPE to jobListType
    )
}
