package com.lanlavex.fieldpulse.core.model.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.LocationCoordinates
import org.joda.time.DateTime

/**
 * A job as the local database keeps it (table "jobs"); made from NetworkJob and turned into Job in
 * DatabaseJobKt. status is the server's number; the id arrays let queries find a member's or a
 * team's jobs; the customer is stored in the same row under the "customer_" prefix.
 */
@Entity(tableName = "jobs")
data class DatabaseJob(
    @PrimaryKey val id: String,
    val companyId: String,
    val customerId: String?,
    val invoiceDueDate: Int,
    val billing: Int,
    val invoiceStatus: Int?,
    val invoiceTaxable: Boolean,
    val location: String?,
    val locationCoordinates: LocationCoordinates?,
    val notes: String,
    val price: String?,
    val jobType: String?,
    val jobNumber: Int,
    val status: Int,
    val endTime: DateTime?,
    val startTime: DateTime?,
    val createdAt: String?,
    val updatedAt: String?,
    val dueDate: String?,
    val assignments: AssignmentList,
    val assignedUsersIds: Array<String>,
    val assignedTeamsIds: Array<String>,
    val assignmentsCount: Int,
    val inProgressStatusLog: String?,
    @Embedded(prefix = "customer_") val customer: DatabaseCustomer?,
    val timesheetId: String?,
    val tagIds: Array<String>?,
    val hasAvailableForms: Boolean?,
    val customFields: CustomFieldList,
    val recurringJobId: String?,
    val projectId: String?
)
