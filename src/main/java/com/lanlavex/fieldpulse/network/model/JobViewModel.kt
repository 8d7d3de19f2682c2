/*
 * Collects the edits made to a job and turns them into the ServiceUpdateObject that is sent to the
 * server. A Builder creates a new JobViewModel holding the given job, and its setters write the
 * override fields. build() returns that same instance. convertToUpdateObject() then copies the
 * job's own fields, using each override in place of the job's value where one is set.
 */
package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.ServiceUpdateObject
import com.lanlavex.fieldpulse.model.Status

/**
 * A job as an edit screen changes it, before it is sent. Made through
 * JobViewModel().builder(job)...build(); a job without an id is created, one with an id updated.
 */
class JobViewModel {

    private var job: Job = Job()
    /**
     * Null keeps the job's own status. The sent value is this status, else job.status, and it is
     * null when both are null.
     */
    private var status: Status? = null
    /**
     * Null keeps job.assignments. Any non-null list, even an empty one, replaces the job's own.
     */
    private var assignments: AssignmentList? = null
    /**
     * Always sent as-is, so false is sent unless the builder set true.
     */
    private var finishTasks = false
    private var finishInvoices = false

    /**
     * The receiver is not used: Builder makes and fills its own new JobViewModel.
     */
    fun builder(job: Job) = Builder(job)

    /**
     * Start and end times are converted with toUnixTime only when they are set; a missing time
     * stays null in the sent object.
     */
    fun convertToUpdateObject() = ServiceUpdateObject(
        id = job.id,
        customerId = job.customer,
        jobType = job.jobType,
        status = (status ?: job.status)?.value,
        startTime = job.startTime?.let { DateTimeHelper.toUnixTime(it) },
        endTime = job.endTime?.let { DateTimeHelper.toUnixTime(it) },
        notes = job.notes,
        location = job.location,
        locationCoordinates = job.locationCoords,
        invoiceTaxable = job.invoiceTaxable,
        assignments = assignments ?: job.assignments,
        tags = job.tags,
        projectId = job.projectId,
        customFields = job.customFields,
        finishTasks = finishTasks,
        finishInvoices = finishInvoices
    )

    class Builder(job: Job) {
        private val model = JobViewModel().also { it.job = job }

        fun setStatus(status: Status?) = apply { model.status = status }

        fun setAssignments(assignments: AssignmentList?) = apply { model.assignments = assignments }

        fun setFinishTasks(finishTasks: Boolean) = apply { model.finishTasks = finishTasks }

        fun setFinishInvoices(finishInvoices: Boolean) = apply { model.finishInvoices = finishInvoices }

        // Returns the same model instance each time, so setters called after build() still change
        // it.
        fun build() = model
    }
}
