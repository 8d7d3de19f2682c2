/*
 * Builds the job query for one calendar day, in a remote form for the server and a local form for
 * the database. Both forms bound the day by its first instant and by 23:59:59, and keep only the
 * statuses of the list type. Both narrow assignments either to the one user or to the teams the
 * user belongs to or manages. The remote form also requests assignment relations and sorts by
 * status, and results come back in a single page.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification.JobDatabaseFields
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.Assignment
import com.lanlavex.fieldpulse.network.util.Filter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class JobListForDateSpecification(private val user: User,
                                  private val oneUser: Boolean,
                                  private val listType: JobListType,
                                  private val dateTime: DateTime) : JobListSpecification {

    override
    fun toParametersMap(): Map<String, String> {

        // A job overlaps the day when it starts no later than 23:59:59 and ends no earlier than
        // midnight. Both bounds are taken in the zone of dateTime and then moved to UTC, which
        // keeps the same instant, before being turned into Unix time.
        val filters = arrayOf(Filter(Filter.Action.WHERE, "start_time", Filter.Operator.LTE,
                DateTimeHelper.toUnixTime(dateTime.withTime(23, 59, 59, 0)
                        .withZone(DateTimeZone.UTC)).toString(), Filter.Class.DATE),
                Filter(Filter.Action.WHERE, "end_time", Filter.Operator.GTE,
                        DateTimeHelper.toUnixTime(dateTime.withTimeAtStartOfDay()
                                .withZone(DateTimeZone.UTC)).toString(), Filter.Class.DATE),
                Filter(Filter.Action.WHERE, "status", Filter.Operator.IN, JobListType.statusArray(listType).joinToString(separator = ","), Filter.Class.ARRAY))

        // date range and status filters
        var assignmentFilter = mapOf<String, String>().plus(Filter.generateFilterQuery(*filters))

        if (oneUser) {
            // A null user id becomes an empty string, because the map holds only non-null strings.
            assignmentFilter = assignmentFilter.plus("asn[0][assigned_members][0]" to (user.id
                    ?: ""))
        } else {
            // selected multiple users / teams
            val assignments: List<Assignment> = if (!user.isManager) {
                user.memberOfTeams.map { Assignment(it, true) }
            } else {
                user.managerOfTeams.map { Assignment(it, true) }
            }
            assignmentFilter = assignmentFilter.plus(Assignment.generateAssignments(assignments, user, user.isManager))

        }
        assignmentFilter = assignmentFilter
                .plus(mapOf(
                        "rel[assignments]" to "",
                        "rel[assignments][user]" to ""
                ))
                .plus(mapOf(
                        "sort[0][attribute]" to "status",
                        "sort[0][order]" to "asc"
                ))

        return assignmentFilter
    }

    override
    fun toDatabaseFilter(): Map<JobDatabaseFields, Any> {

        val filter = mapOf<JobDatabaseFields, Any>(
                Pair(JobDatabaseFields.END_TIME, dateTime.withTime(23, 59, 59, 0)
                        .withZone(DateTimeZone.UTC)),
                Pair(JobDatabaseFields.START_TIME, dateTime.withTimeAtStartOfDay()
                        .withZone(DateTimeZone.UTC)),
                Pair(JobDatabaseFields.STATUS, JobListType.statusArray(listType)),
                Pair(JobDatabaseFields.ONE_USER, oneUser))

        // The local filter carries ONE_USER plus either the user id or a map of the chosen teams
        // and the manager flag, matching the branch taken in toParametersMap.
        return if (oneUser) {
            filter.plus(mapOf(JobDatabaseFields.ASSIGNED_MEMBER to user.id))
        } else {
            val teams = if (!user.isManager) {
                user.memberOfTeams.toList()
            } else {
                user.managerOfTeams.toList()
            }

            val map = mapOf("teams" to teams, "isManager" to user.isManager)
            filter.plus(mapOf(JobDatabaseFields.ASSIGNMENTS to map))
        }
    }

    /**
     * A limit of 100000 with page 1 asks for the whole day in one response.
     */
    override val limit: Int
        get() = 100000

    override val page: Int
        get() = 1
}
