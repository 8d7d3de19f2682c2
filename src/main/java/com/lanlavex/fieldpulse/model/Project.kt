/*
 * Holds one project's fields and carries them between Android components as a Parcelable.
 * writeToParcel writes the constructor fields, and CREATOR reads them back in exactly the same
 * order. The mutable properties declared in the class body are not written to the parcel, so a
 * rebuilt copy has them at their defaults. Being body properties, they also fall outside the data
 * class's equals, hashCode and copy.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import org.joda.time.DateTime

data class Project(
	val name: String,
	val description: String,
	val status: ProjectStatus,
	val percentage: Int,
	val notes: String,
	val startTime: DateTime? = null,
	val endTime: DateTime? = null,
	val location: String? = null,
	val locationCoordinates: LocationCoordinates? = null,
	val hasAvailableForms: Boolean? = null,
	val assignments: AssignmentList = AssignmentList()
) : ResponseBundle(), Serializable, Parcelable {
	/**
	 * Set after construction. None of these body properties are parceled or compared by equals.
	 */
	var id: String? = null
	var customerId: String? = null
	var createdAt: DateTime? = null
	var updatedAt: DateTime? = null
	var deletedAt: DateTime? = null
	var cuid: String = ""
	var authorId: String? = null
	var users: UserList? = UserList()

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Project> {
			override fun createFromParcel(parcel: Parcel): Project {
				// Reads must stay in the same order as the writes in writeToParcel. Status is
				// restored by enum name through valueOf, which throws on an unknown name.
				return Project(
					parcel.readString()!!,
					parcel.readString()!!,
					ProjectStatus.valueOf(parcel.readString()!!), parcel.readInt(),
					parcel.readString()!!,
					parcel.readSerializable() as DateTime?,
					parcel.readSerializable() as DateTime?,
					parcel.readString(),
					parcel.readSerializable() as LocationCoordinates?,
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readSerializable() as AssignmentList
				)
			}

			override fun newArray(size: Int): Array<Project?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(description)
		// Written by constant name rather than ordinal or numeric code.
		parcel.writeString(status.name)
		parcel.writeInt(percentage)
		parcel.writeString(notes)
		parcel.writeSerializable(startTime)
		parcel.writeSerializable(endTime)
		parcel.writeString(location)
		parcel.writeSerializable(locationCoordinates)
		// Nullable Boolean: a presence flag, then the value if present
		val hasAvailableForms = this.hasAvailableForms
		// Examples: null writes a single 0; true writes 1, 1; false writes 1, 0.
		if (hasAvailableForms == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (hasAvailableForms) 1 else 0)
		}
		parcel.writeSerializable(assignments)
	}
}
