/*
 * Builds the request for every job assigned to one user, in any status, as a single page of up to
 * 10000 rows, plus a local database filter on the assigned member.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list

import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.network.util.Filter

class UserJobListSpecification(val userId: String) : JobListSpecification {

    override val limit: Int get() = 10000

    override val page: Int get() = 1

    private val assignmentsMap: Map<String, String> =
        mapOf("asn[0][assigned_members][0]" to userId)

    /**
     * Evaluated at construction, so page becomes the string "1". The rel keys carry empty values.
     */
    private val baseMap: Map<String, String> =
        mapOf(
            "rel[assignments]" to "",
            "rel[assignments][user]" to "",
            "page" to page.toString()
        )

    /**
     * With Kotlin's map plus, later maps win on duplicate keys, so filter entries override base
     * ones, which override the assignment entry.
     */
    override fun toParametersMap(): Map<String, String> = assignmentsMap + baseMap + buildFilterMap()

    /**
     * Joins every Status value with commas, so no status is excluded. Filter.generateFilterQuery
     * turns this into request parameters.
     */
    private fun buildFilterMap(): Map<String, String> = Filter.generateFilterQuery(
        arrayListOf(
            Filter(
                Filter.Action.WHERE,
                "status",
                Filter.Operator.IN,
                Status.values().map { it.value }.joinToString(","),
                Filter.Class.ARRAY
            )
        )
    )

    override fun toDatabaseFilter(): Map<JobListSpecification.JobDatabaseFields, Any> =
        mapOf(
            JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER to userId
        )
}
