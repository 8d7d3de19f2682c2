/*
 * A SERVICE-type tag with an optional color that can travel through Android Parcels. writeToParcel
 * writes id, title and color, and the Parcel constructor reads them back in that same order, so
 * both must change together. A null title read back becomes an empty string, and a null
 * destination writes nothing.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable

class ServiceTag(id: String?, title: String, val color: String?) : Tag(id, title, TagType.SERVICE), Parcelable {

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.apply {
            writeString(id)
            writeString(title)
            writeString(color)
        }
    }

    override fun describeContents() = 0

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString() ?: "",
            source.readString()
    )

    companion object {

        const val DEFAULT_COLOR = "#4d986a"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceTag> {
            override fun createFromParcel(source: Parcel): ServiceTag = ServiceTag(source)
            override fun newArray(size: Int): Array<ServiceTag?> = arrayOfNulls(size)
        }
    }
}
