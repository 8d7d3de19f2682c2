/*
 * Project reference exposed as a Record and passed through parcels. The secondary constructor
 * reads fields in the order writeToParcel writes them.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable

data class ProjectInfoBundle(
	private val id: String,
	val title: String,
	val customerId: String,
	val customer: Customer? = null
) :
	Record, Parcelable {
	override fun getId(): String = id

	/**
	 * A bundle never reports itself as deleted.
	 */
	override fun isDeleted(): Boolean = false

	/**
	 * A null string in the parcel becomes "" rather than failing.
	 */
	constructor(source: Parcel) : this(
		source.readString() ?: "",
		source.readString() ?: "",
		source.readString() ?: "",
		source.readParcelable(Customer::class.java.classLoader)
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(title)
		dest.writeString(customerId)
		// Writes null when the customer is absent or is not Parcelable.
		dest.writeParcelable((customer as? Parcelable), 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProjectInfoBundle> =
			object : Parcelable.Creator<ProjectInfoBundle> {
				override fun createFromParcel(source: Parcel): ProjectInfoBundle = ProjectInfoBundle(source)
				override fun newArray(size: Int): Array<ProjectInfoBundle?> = arrayOfNulls(size)
			}
	}
}
