package com.lanlavex.fieldpulse.utils.specification

import com.lanlavex.fieldpulse.model.ParentBundle

/**
 * All live timesheets of one record, e.g. job_id=12 for a job.
 */
class TimesheetForParentSpecification(private val parentBundle: ParentBundle) : TimesheetSpecification {

    override fun toParametersMap(): Map<String, String> = mapOf(
        parentBundle.parent.attributeName to (parentBundle.id ?: ""),
        "limit" to "10000",
        "deleted" to "false"
    )
}
