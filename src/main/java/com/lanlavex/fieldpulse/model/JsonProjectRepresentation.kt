/*
 * Gson target for a project in an API response, converted into a domain Project by toProject.
 * Scalar fields are read from their JSON keys. Files, comments, services, invoices, subtasks,
 * custom fields and the customer come from ResponseBundle getters and are copied alongside the
 * scalars. Timestamp strings are parsed with DateTimeHelper and shifted into the device's default
 * time zone, while absent timestamps stay null.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import org.joda.time.DateTimeZone

class JsonProjectRepresentation : ResponseBundle() {

    /**
     * Defaults to an empty IdField, so a response without this key yields an empty id rather than
     * null.
     */
    @SerializedName("id")
    val id = IdField("")

    @SerializedName("customer_id")
    val customerId = IdField("")

    val assignments = AssignmentList()

    /**
     * Raw status integer, turned into a ProjectStatus by fromIntValue in toProject.
     */
    var status = 0

    @SerializedName("has_available_forms")
    var hasAvailableForms: Boolean = false

    @SerializedName("description")
    var description = ""

    @SerializedName("completion_percentage")
    var percentage = ""

    var location: String? = null

    var name = ""

    var notes = ""

    @SerializedName("start_time")
    var startTime: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    val cuid = ""

    @SerializedName("author_id")
    var authorId: IdField? = IdField("")

    @SerializedName("location_coords")
    var locationCoordinates: LocationCoordinates? = null

    fun toProject(): Project {
        // with only sets Project.CREATOR as a receiver; the Project constructor call builds the
        // returned object.
        return with(Project.CREATOR) {
            // percentage falls back to 0 if completion_percentage is empty,
            // which is its default, or is not an integer.
            Project(
                name,
                description,
                ProjectStatus.fromIntValue(status),
                percentage.toIntOrNull() ?: 0,
                notes,
                startTime?.let { DateTimeHelper.fromFormat(it).withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())) },
                endTime?.let { DateTimeHelper.fromFormat(it).withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())) },
                location,
                locationCoordinates,
                hasAvailableForms,
                assignments
            ).apply {
                // Right-hand sides are qualified with this@JsonProjectRepresentation because
                // inside apply unqualified names resolve to the Project's own properties first.
                id = this@JsonProjectRepresentation.id.value
                customerId = this@JsonProjectRepresentation.customerId?.value
                // Each of these timestamps is parsed and converted the same way as start and end
                // time, and a null string leaves the field null.
                createdAt =
                    this@JsonProjectRepresentation.createdAt?.let { DateTimeHelper.fromFormat(it).withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())) }
                updatedAt =
                    this@JsonProjectRepresentation.updatedAt?.let { DateTimeHelper.fromFormat(it).withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())) }
                deletedAt =
                    this@JsonProjectRepresentation.deletedAt?.let { DateTimeHelper.fromFormat(it).withZone(DateTimeZone.forTimeZone(TimeZone.getDefault())) }
                // These values come from ResponseBundle getters, so they hold whatever that base
                // class parsed for this response.
                files = this@JsonProjectRepresentation.getFiles()
                comments = this@JsonProjectRepresentation.getComments()
                services = this@JsonProjectRepresentation.getServices()
                invoices = this@JsonProjectRepresentation.getInvoices()
                subtasks = this@JsonProjectRepresentation.getSubtasks()
                this.cuid = this@JsonProjectRepresentation.cuid
                customFields = this@JsonProjectRepresentation.getCustomFields()
                authorId = this@JsonProjectRepresentation.authorId?.value
                customer = this@JsonProjectRepresentation.getCustomer()
            }
        }
    }
}
