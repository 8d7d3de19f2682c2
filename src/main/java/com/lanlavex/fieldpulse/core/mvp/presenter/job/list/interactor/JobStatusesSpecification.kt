/*
 * Describes one job-status query over a date window in two forms: server request parameters and
 * local database filter values. Both toParametersMap and toDatabaseFilter read the same
 * constructor values, so both select by date overlap, by the status list for listType and by
 * scope. When oneUser is true, the scope is a single member id. Otherwise it is the team
 * assignments built from the teams the user manages or belongs to.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.Assignment
import com.lanlavex.fieldpulse.network.util.Filter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds no mutable state, so each call to toParametersMap or toDatabaseFilter builds a fresh map
 * from the same inputs.
 */
class JobStatusesSpecification(
    private val user: User,
    private val oneUser: Boolean,
    private val listType: JobListType,
    private val startDate: DateTime,
    private val endDate: DateTime
) : JobListSpecification {

    /**
     * The request always asks for the first page, with a limit large enough that any window under
     * 10000 jobs comes back in one response.
     */
    override val page: Int = 1
    override val limit: Int = 10000

    override fun toParametersMap(): Map<String, String> {

        // The two time filters keep jobs that overlap the range. For a 09:00–17:00 range, a job
        // from 08:00 to 10:00 passes because 08:00 ≤ 17:00 and 10:00 ≥ 09:00. A job from 17:30 to
        // 18:00 fails the start_time check.
        val requestFilters = arrayOf(
                Filter(Filter.Action.WHERE, "start_time", Filter.Operator.LTE, DateTimeHelper.toUnixTime(endDate).toString(), Filter.Class.DATE), // starts before the range ends
                Filter(Filter.Action.WHERE, "end_time", Filter.Operator.GTE, DateTimeHelper.toUnixTime(startDate).toString(), Filter.Class.DATE), // ends after the range starts
                Filter(Filter.Action.WHERE, "status", Filter.Operator.IN, JobListType.statusArray(
                        listType).joinToString (","), Filter.Class.ARRAY))

        val requestStringFilters: Map<String, String> = Filter.generateFilterQuery(*requestFilters)

        // Managers are scoped by the teams they manage and other users by the teams they belong
        // to. Each team is wrapped as an Assignment flagged true.
        val userFilter = if (oneUser) { mapOf("asn[0][assigned_members][0]" to (user.id ?: "") )} else {
            Assignment.generateAssignments(
                    if (user.isManager) {  user.managerOfTeams.toList() } else { user.memberOfTeams.toList() }.map { Assignment(it, true) }, user, user.isManager)}

        // Map addition lets later maps override earlier ones on duplicate keys. The rel entries
        // carry empty values and only name the relations to include.
        return requestStringFilters + userFilter + mapOf(
            "rel[assignments]" to "",
            "rel[customer]" to "",
            "dynamic_attributes[0]" to "customfields"
        )
    }

    override fun toDatabaseFilter(): Map<JobListSpecification.JobDatabaseFields, Any?> {

        // Both times are moved to UTC before conversion. The statuses are joined with
        // joinToString's default ", " separator, unlike the "," used for the request filter.
        val requestFilters = mapOf(
            JobListSpecification.JobDatabaseFields.START_TIME to (DateTimeHelper.toUnixTime(startDate.withZone(
                    DateTimeZone.UTC))),
            JobListSpecification.JobDatabaseFields.END_TIME to (DateTimeHelper.toUnixTime(endDate.withZone(
                    DateTimeZone.UTC))),
            JobListSpecification.JobDatabaseFields.STATUS to JobListType.statusArray(listType).joinToString(),
            JobListSpecification.JobDatabaseFields.ONE_USER to oneUser

        )
        // Exactly one of ASSIGNED_MEMBER or ASSIGNMENTS is added, so a reader of the map sees the
        // other key as absent.
        return requestFilters + if (oneUser) {  mapOf(JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER to
            user.id)} else {
            val assignments =
                Assignment.generateAssignments(
                    if (user.isManager) {  user.managerOfTeams } else { user.memberOfTeams }.toList().map { Assignment(it, true) }, user, user.isManager)
            mapOf(JobListSpecification.JobDatabaseFields.ASSIGNMENTS to assignments)
        }
    }


}
