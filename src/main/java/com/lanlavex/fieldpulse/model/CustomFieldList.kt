/*
 * writeToParcel writes the whole list as one string produced by CustomFieldListConverter, and
 * CREATOR reads that one string back and has the converter rebuild the list.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable
import com.lanlavex.fieldpulse.core.model.database.converter.CustomFieldListConverter

/**
 * Parcels as the JSON the local database stores it in.
 */
class CustomFieldList : ArrayList<CustomField>(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeString(CustomFieldListConverter().fromCustomFields(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomFieldList> {
            // Must read exactly the one string writeToParcel wrote; a null string is passed to the
            // converter as empty.
            override fun createFromParcel(source: Parcel) =
                CustomFieldListConverter().toCustomFields(source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<CustomFieldList>(size)
        }
    }
}
