/*
 * Models a clock-in/clock-out record with Gson field names, read through the Record interface and
 * passed between Android components as a Parcelable. Clock times are kept as raw strings and
 * turned into DateTime values, in the device's default zone, each time they are read. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: first the twenty
 * constructor fields, then projectId and serviceId. CREATOR ties the two together for the Android
 * framework.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable
import com.lanlavex.fieldpulse.model.util.toDateTime
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class Timesheet(

        @Suppress
        @SerializedName("id")
        val _id: IdField? = null,

        @SerializedName("clock_in_title")
        var clockInTitle: String,

        @SerializedName("clock_in_time")
        @Suppress
        var _clockInTime: String,

        @SerializedName("clock_in_method")
        var clockInMethod: String,

        @SerializedName("clock_in_notes")
        var clockInNotes: String? = null,

        @Suppress
        @SerializedName("user_id")
        val userId: IdField? = null,

        @SerializedName("company_id")
        var company: IdField? = null,

        @SerializedName("subtask_id")
        var subtask: IdField? = null,

        @SerializedName("created_at")
        var createdAt: String? = null,

        @SerializedName("updated_at")
        var updatedAt: String? = null,

        @SerializedName("deleted_at")
        var deletedAt: String? = null,

        @SerializedName("author_id")
        var author: IdField? = null,

        @SerializedName("clock_out_time")
        @Suppress
        var _clockOutTime: String? = null,

        @SerializedName("clock_out_title")
        var clockOutTitle: String? = null,

        @SerializedName("clock_out_notes")
        var clockOutNotes: String? = null,

        @SerializedName("clock_out_method")
        var clockOutMethod: String? = null,

        @Suppress
        var total: String? = null,

        var cuid: Int? = null,

        @SerializedName("clock_in_location")
        var clockInLocation: LocationCoordinates? = null,

        @SerializedName("clock_out_location")
        var clockOutLocation: LocationCoordinates? = null

) : Record, Parcelable {
    // Declared in the class body rather than the primary constructor, so this and serviceId take
    // no part in the data class's equals, hashCode, toString, copy or componentN.
    @SerializedName("project_id")
    var projectId: IdField? = null

    @SerializedName("job_id")
    var serviceId: IdField? = null

    // Returns an empty string when there is no id object or its value is null.
    override fun getId(): String = _id?.value ?: ""

    // Any non-null deletedAt string, even an empty one, counts as deleted.
    override fun isDeleted(): Boolean = deletedAt != null

    // Parsed again on every access; a change to _clockInTime shows up on the next read.
    val clockInTime: DateTime
        get() = _clockInTime.toDateTime().withZone(DateTimeZone.getDefault())


    // Null while the record has not been clocked out.
    val clockOutTime: DateTime?
        get() = _clockOutTime?.toDateTime()?.withZone(DateTimeZone.getDefault())


    // Every id string read back is wrapped in IdField, even when that string is null. The !! reads
    // match the three non-null String parameters, so a parcel written from this class always has
    // them set.
    constructor(source: Parcel) : this(
            IdField(source.readString()),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            IdField(source.readString()),
            IdField(source.readString()),
            IdField(source.readString()),
            source.readString(),
            source.readString(),
            source.readString(),
            IdField(source.readString()),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readSerializable() as LocationCoordinates?,
            source.readSerializable() as LocationCoordinates?
    ) {
        // Written after the constructor fields in writeToParcel
        projectId = IdField(source.readString())
        // Reading these two before the constructor fields would shift every later read.
        serviceId = IdField(source.readString())
    }



    override fun describeContents() = 0

    // with(dest) plus this?. means a null dest writes nothing.
    override fun writeToParcel(dest: Parcel?, flags: Int): Unit = with(dest) {
        this?.writeString(_id?.value)
        this?.writeString(clockInTitle)
        this?.writeString(_clockInTime)
        this?.writeString(clockInMethod)
        this?.writeString(clockInNotes)
        this?.writeString(userId?.value)
        this?.writeString(company?.value)
        this?.writeString(subtask?.value)
        this?.writeString(createdAt)
        this?.writeString(updatedAt)
        this?.writeString(deletedAt)
        this?.writeString(author?.value)
        this?.writeString(_clockOutTime)
        this?.writeString(clockOutTitle)
        this?.writeString(clockOutNotes)
        this?.writeString(clockOutMethod)
        this?.writeString(total)
        // A null cuid is written as 0, so it is read back as 0 rather than null.
        this?.writeInt(cuid ?: 0)
        this?.writeSerializable(clockInLocation as Serializable?)
        this?.writeSerializable(clockOutLocation as Serializable?)
        // Written after the two locations because the Parcel constructor assigns these in its
        // body, after the primary constructor has consumed the other fields.
        this?.writeString(projectId?.value)
        this?.writeString(serviceId?.value)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Timesheet> = object : Parcelable.Creator<Timesheet> {
            override fun createFromParcel(source: Parcel): Timesheet {
                return Timesheet(source)
            }

            override fun newArray(size: Int): Array<Timesheet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
