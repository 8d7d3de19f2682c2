/*
 * Holds an image's reference and metadata and makes it Parcelable so it can travel between Android
 * components.
 */
package com.lanlavex.fieldpulse.mvp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * title and description are var, so they can be edited in place after construction, unlike the
 * other fields.
 */
data class ImageBundle(val id: String?,
                       val url: String,
                       var title: String,
                       var description: String?,
                       val size: String?,
                       val extension: String?) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable fields are written as they are, since writeString accepts null; this order must
     * match the readString calls in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
        out.writeString(title)
        out.writeString(description)
        out.writeString(size)
        out.writeString(extension)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageBundle> = object : Parcelable.Creator<ImageBundle> {
            override fun createFromParcel(source: Parcel): ImageBundle = ImageBundle(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ImageBundle?> = arrayOfNulls(size)
        }
    }

}
