package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The body that creates or updates a job. Times are Unix seconds. finishTasks and finishInvoices
 * ask the server to close the job's open subtasks and invoices with it; userLocation is where a status
 * change was made.
 */
data class ServiceUpdateObject(
    @SerializedName("id") val id: String?,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("job_type") val jobType: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("start_time") val startTime: Long?,
    @SerializedName("end_time") val endTime: Long?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("location_coords") val locationCoordinates: LocationCoordinates?,
    @SerializedName("invoice_taxable") val invoiceTaxable: Boolean?,
    @SerializedName("assignments") val assignments: AssignmentList?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("project_id") val projectId: String?,
    @SerializedName("customfields") val customFields: CustomFieldList?,
    @SerializedName("finish_tasks") val finishTasks: Boolean,
    @SerializedName("finish_invoices") val finishInvoices: Boolean,
    @SerializedName("user_location") val userLocation: LocationCoordinates? = null
)
