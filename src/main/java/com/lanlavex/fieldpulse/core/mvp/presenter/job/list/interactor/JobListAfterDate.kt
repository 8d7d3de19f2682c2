/*
 * Describes a query for one user's jobs that start at or after a given moment, in two forms. The
 * remote filter map compares start_time against the moment as Unix time, names the user as first
 * assigned member and requests assignments. The database filter is keyed by START_TIME and
 * ASSIGNED_MEMBER.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor

import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification.JobDatabaseFields
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.network.util.Filter
import org.joda.time.DateTime

class JobListAfterDate(private val date: DateTime, private val userId: String) : JobListSpecification {
    override fun toParametersMap(): Map<String, String> {
        return Filter.generateFilterQuery(
                Filter(Filter.Action.WHERE, "start_time", Filter.Operator.GTE, DateTimeHelper.toUnixTime(date).toString(), Filter.Class.DATE)
        ) + mapOf(
                Pair("asn[0][assigned_members][0]", userId),
                Pair("rel[assignments]", "")
        )
    }

    /**
     * Only the first page, of up to 1000 jobs, is requested.
     */
    override val limit: Int
        get() = 1000

    override fun toDatabaseFilter(): Map<JobDatabaseFields, Any> {
        return mapOf(
                Pair(JobDatabaseFields.START_TIME, date),
                Pair(JobDatabaseFields.ASSIGNED_MEMBER, userId)
        )
    }

    override val page: Int
        get() = 1
}
