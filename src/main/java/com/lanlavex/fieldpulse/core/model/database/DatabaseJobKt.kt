/*
 * Converts jobs from network form to database rows and from database rows to domain Job objects.
 * The network step keeps only jobs that have both an id and a company id. It links each assignment
 * to a user from the supplied list and derives arrays of assigned user and team ids. It also moves
 * start and end times into the device's default time zone. The domain step copies the stored
 * fields across, parsing status and converting the nested customer.
 */
package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.NetworkJob
import org.joda.time.DateTimeZone
import java.util.TimeZone

/**
 * Each assignment's user is set to the first entry in assignedUsers whose id equals its userId, or
 * null if none matches; apply changes the network job's own assignment objects rather than copies.
 */
fun NetworkJob.asDatabaseModel(assignedUsers: List<User> = emptyList()): DatabaseJob? {
    // Returns null when id or companyId is null, so jobs missing either are never stored.
    return if (id != null && companyId != null) {
        // A null assignments list gives an empty AssignmentList, empty id arrays and no tags
        // mapping change; team ids skip assignments with no teamId (teams [A, null] gives [A])
        // while user ids keep one entry per assignment; a missing assignmentsCount becomes 0.
        DatabaseJob(
            id = id?.value!!,
            companyId = companyId!!,
            customerId = customerId,
            invoiceDueDate = invoiceDueDate,
            billing = billing,
            invoiceStatus = invoiceStatus,
            invoiceTaxable = invoiceTaxable,
            location = location,
            locationCoordinates = locationCoordinates,
            notes = notes.orEmpty(),
            price = price,
            jobType = jobType,
            jobNumber = jobNumber,
            status = status,
            endTime = DateTimeHelper.fromFormat(endTime)?.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())),
            startTime = DateTimeHelper.fromFormat(startTime)?.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())),
            createdAt = createdAt,
            updatedAt = updatedAt,
            dueDate = dueDate,
            assignments = assignments?.map { it.apply { user = assignedUsers.firstOrNull { user -> user.id == userId } } }?.toCollection(AssignmentList()) ?: AssignmentList(),
            assignedUsersIds = assignments?.map { it.userId }?.toTypedArray() ?: emptyArray(),
            assignedTeamsIds = assignments?.mapNotNull { it.teamId }?.toTypedArray() ?: emptyArray(),
            assignmentsCount = assignmentsCount ?: 0,
            inProgressStatusLog = inProgressStatusLog,
            customer = relatedCustomer?.asDatabaseModel(),
            timesheetId = timesheetId,
            tagIds = tagIds?.mapNotNull { it.value }?.toTypedArray(),
            hasAvailableForms = hasAvailableForms,
            customFields = customFields?.toCollection(CustomFieldList()) ?: CustomFieldList(),
            recurringJobId = recurringParentId,
            projectId = projectId?.value
        )
    } else null
}

/**
 * Times are copied unchanged, so they stay in the zone set when the row was built from the network
 * job.
 */
fun DatabaseJob.asDomainModel(): Job = Job().apply {
    id = this@asDomainModel.id
    company = companyId
    customer = customerId
    invoiceDueDate = this@asDomainModel.invoiceDueDate
    billing = this@asDomainModel.billing
    invoiceStatus = this@asDomainModel.invoiceStatus
    invoiceTaxable = this@asDomainModel.invoiceTaxable
    location = this@asDomainModel.location
    locationCoords = this@asDomainModel.locationCoordinates
    notes = this@asDomainModel.notes
    price = this@asDomainModel.price
    jobType = this@asDomainModel.jobType
    serviceNumber = this@asDomainModel.jobNumber
    // The stored status is a raw value that Status.parseValue turns into the domain status.
    status = Status.parseValue(this@asDomainModel.status)
    endTime = this@asDomainModel.endTime
    startTime = this@asDomainModel.startTime
    createdAt = this@asDomainModel.createdAt
    updatedAt = this@asDomainModel.updatedAt
    dueDate = this@asDomainModel.dueDate
    assignments = this@asDomainModel.assignments
    inProgressStatusLog = this@asDomainModel.inProgressStatusLog
    // The nested customer is converted with its own asDomainModel; a job with no customer gets a
    // null relatedCustomer.
    relatedCustomer = this@asDomainModel.customer?.asDomainModel()
    timesheetId = this@asDomainModel.timesheetId
    // Tags become a list of tag ids, and a null array gives an empty list.
    tags = tagIds?.toList().orEmpty()
    hasAvailableForms = this@asDomainModel.hasAvailableForms
    customFields = this@asDomainModel.customFields
    projectId = this@asDomainModel.projectId
}
