package com.lanlavex.fieldpulse.core.util.specification

/**
 * A page of jobs: the server query parameters and the matching local filter.
 */
interface JobListSpecification : DatabaseSpecification<JobListSpecification.JobDatabaseFields> {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>

    enum class JobDatabaseFields : DatabaseKeys {
        START_TIME,
        END_TIME,
        STATUS,
        ASSIGNED_MEMBER,
        ASSIGNMENTS,
        ONE_USER,
        USER,
        SHOW_UNASSIGNED,
        JOB_LIST_TYPE,
        PARENT_BUNDLE
    }
}
