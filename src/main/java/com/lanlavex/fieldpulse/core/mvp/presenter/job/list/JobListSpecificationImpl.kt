/*
 * Turns a job list request into server query parameters and a local filter map. toParametersMap
 * always filters by the list type's statuses and adds a parent filter when there is one. It also
 * names the customer and assignments relations and sorts by start time, newest first.
 * toDatabaseFilter passes the raw inputs on for the local lookup.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification.JobDatabaseFields
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.util.Filter

/**
 * One page of the jobs in the list type's statuses, under the parent (a customer, a project...)
 * when one is given.
 */
class JobListSpecificationImpl(
    private val userId: String,
    private val parentBundle: ParentBundle,
    private val jobListType: JobListType,
    override val page: Int,
    override val limit: Int
) : JobListSpecification {

    override fun toParametersMap(): Map<String, String> {
        // The statuses go as one comma-joined ARRAY value; for example, statuses s1 and s2 become
        // "s1,s2".
        val filters = mutableListOf(
            Filter(Filter.Action.WHERE, "status", Filter.Operator.IN,
                JobListType.statusArray(jobListType).joinToString(","), Filter.Class.ARRAY)
        )
        // Both checks are needed. A NONE parent or a missing id leaves only the status filter, and
        // the attribute name comes from the parent kind.
        if (parentBundle.parent != Parent.NONE && parentBundle.id != null) {
            filters += Filter(Filter.Action.WHERE, parentBundle.parent.attributeName, Filter.Operator.EQ,
                parentBundle.id, Filter.Class.INT)
        }
        // The rel entries carry empty values: their keys alone name the customer and assignments
        // relations on every request.
        return Filter.generateFilterQuery(filters) + mapOf(
            "rel[customer]" to "",
            "rel[assignments]" to "",
            "sort[0][attribute]" to "start_time",
            "sort[0][order]" to "desc"
        )
    }

    /**
     * Only this local filter uses userId; the server query does not filter by it.
     */
    override fun toDatabaseFilter(): Map<JobDatabaseFields, Any?> = mapOf(
        JobDatabaseFields.ASSIGNED_MEMBER to userId,
        JobDatabaseFields.JOB_LIST_TYPE to jobListType,
        JobDatabaseFields.PARENT_BUNDLE to parentBundle
    )
}
