/*
 * Holds one custom form record and answers the Record queries: getId reads the id wrapper and
 * isDeleted checks deletedAt. The body properties (files, linked invoice, project, job, customer,
 * template, author) sit outside the primary constructor, so equals, hashCode and copy ignore them.
 * Parceling carries only the id.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CustomForm(
    private val id: IdField?,
    var cuid: String?,
    var name: String?,
    var templateId: IdField?,
    var parent: Parent?,
    var parentId: IdField?,
    var status: Status?,
    var fields: List<Field>?
) : Record, Parcelable {

    override fun getId(): String {
        // A missing id wrapper yields an empty string instead of null.
        return id?.value ?: "";
    }

    @SerializedName("deleted_at")
    var deletedAt: String? = null
    var files: FileList = FileList()

    var invoice: Invoice? = null
    var project: Project? = null
    var job: Job? = null
    var customer: Customer? = null
    var template: CustomFormTemplate? = null
    var author: User? = null
    var createdAt: DateTime? = null

    /**
     * Builds a form known only by id, with every other constructor property null.
     */
    constructor(id: String?) : this(IdField(id), null, null, null, null, null, null, null)

    /**
     * Reads back the single string that writeToParcel writes and routes it through the id-only
     * constructor.
     */
    protected constructor(parcelIn: Parcel) : this(parcelIn.readString())

    /**
     * Any deleted_at value at all, whatever its content, marks the form deleted.
     */
    override fun isDeleted(): Boolean {
        return deletedAt != null
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id?.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomForm> {
        override fun createFromParcel(parcel: Parcel): CustomForm {
            return CustomForm(parcel)
        }

        override fun newArray(size: Int): Array<CustomForm?> {
            return arrayOfNulls(size)
        }
    }
}
