/*
 * Carries the fields of an outgoing email tied to a job and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, because
 * the parcel is read back by position.
 */
package com.lanlavex.fieldpulse.mvp.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class HazardCoEmailBody(val fromName: String,
                             val fromEmail: String,
                             val toEmail: String,
                             val ccEmails: Array<String>,
                             val subject: String,
                             val body: String,
                             val jobId: String) : Parcelable {

    /**
     * Declared outside the constructor, so it is neither written to the parcel nor part of
     * hashCode; an instance rebuilt from a parcel starts with an empty list.
     */
    var attachmentIds: List<String> = emptyList()

    /**
     * Overridden so ccEmails is hashed by its contents through Arrays.hashCode rather than by
     * array identity; each step folds the next field in with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = fromName.hashCode()
        result = 31 * result + fromEmail.hashCode()
        result = 31 * result + toEmail.hashCode()
        result = 31 * result + Arrays.hashCode(ccEmails)
        result = 31 * result + subject.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + jobId.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromName)
        out.writeString(fromEmail)
        out.writeString(toEmail)
        out.writeStringArray(ccEmails)
        out.writeString(subject)
        out.writeString(body)
        out.writeString(jobId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HazardCoEmailBody> = object : Parcelable.Creator<HazardCoEmailBody> {
            override fun createFromParcel(source: Parcel): HazardCoEmailBody = HazardCoEmailBody(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArray(),
                    source.readString(),
                    source.readString(),
                    source.readString())

            override fun newArray(size: Int): Array<HazardCoEmailBody?> = arrayOfNulls(size)
        }
    }


}
