/*
 * An item-type tag that can travel in an Android Parcel. writeToParcel writes the id and then the
 * title, and the Parcel constructor reads them back in that same order. If dest is null, nothing
 * is written.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable

class ItemTag(
    id: String?,
    title: String
) : Tag(id, title, TagType.ITEM), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.apply {
            writeString(id)
            writeString(title)
        }
    }

    /**
     * The title is read with !!, so a parcel holding a null title throws NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()!!
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemTag> = object : Parcelable.Creator<ItemTag> {
            override fun createFromParcel(source: Parcel): ItemTag = ItemTag(source)
            override fun newArray(size: Int): Array<ItemTag?> = arrayOfNulls(size)
        }
    }
}
