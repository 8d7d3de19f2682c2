/*
 * Describes a job as it arrives in a JSON payload, with each property bound to its key through
 * Gson's SerializedName where the key differs from the property name. The customer, comments,
 * subtasks, files, custom fields, assignments and hazard data come nested in the same payload as
 * the job's own fields.
 */
package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.HazardSwmsResponse
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.comment.Comment
import com.google.gson.annotations.SerializedName

/**
 * Several wire names differ from the property names: jobNumber is read from cuid, price from
 * total_price and userId from user. Constructor properties without an annotation, such as
 * invoiceDueDate and billing, use the property name itself as the key.
 */
data class NetworkJob(
    @SerializedName("id") val id: IdField?,
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("customer_id") val customerId: String,
    val invoiceDueDate: Int,
    val billing: Int,
    @SerializedName("invoice_status") val invoiceStatus: Int?,
    @SerializedName("invoice_taxable") val invoiceTaxable: Boolean,
    val location: String?,
    @SerializedName("location_coords") val locationCoordinates: LocationCoordinates?,
    val notes: String?,
    @SerializedName("total_price") val price: String?,
    @SerializedName("job_type") val jobType: String,
    @SerializedName("cuid") val jobNumber: Int,
    val status: Int,
    @SerializedName("user") val userId: String?,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("status_log") val statusLog: Job.ServiceStatusLog?,
    @SerializedName("customer") val relatedCustomer: NetworkCustomer?,
    @SerializedName("comments") val relatedComments: List<Comment>?,
    @SerializedName("subtasks") val relatedSubtasks: List<Subtask>?,
    @SerializedName("files") val relatedFiles: List<File>?,
    val updates: List<Update>?,
    @SerializedName("customfields") val customFields: List<CustomField>?,
    @SerializedName("assignments") val assignments: AssignmentList?,
    @SerializedName("tags") val tagIds: IdFieldList?,
    @SerializedName("has_available_forms") val hasAvailableForms: Boolean?,
    @SerializedName("assignment_count") val assignmentsCount: Int?,
    @SerializedName("recurring_parent_id") val recurringParentId: String?,
    @SerializedName("trigger_data") val communicationTriggerData: List<CommunicationTriggerData>?,
    @SerializedName("hazardco_swms_id") val hazardSwmsId: Int?,
    @SerializedName("hazardco_swms") val hazardcoSwmsResponse: HazardSwmsResponse?,
) {
    // Properties declared in the class body rather than the constructor take no part in the data
    // class's equals, hashCode, copy or toString, so two jobs that differ only in these compare as
    // equal.
    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @SerializedName("in_progress_status_log")
    var inProgressStatusLog: String? = null

    // Uses the same IdField type as the job's own id.
    @SerializedName("project_id")
    var projectId: IdField? = null

    // Has no SerializedName, so under Gson's default naming it is matched to the key project, as
    // timesheetId is to timesheetId.
    var project: Project? = null

    var timesheetId: String? = null
}
