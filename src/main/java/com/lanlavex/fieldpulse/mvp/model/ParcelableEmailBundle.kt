/*
 * Carries an email bundle across Android Parcel boundaries, such as Intent extras or saved state.
 * writeToParcel writes the parent bundle and the attachment as Serializable values and the other
 * fields as strings. CREATOR.createFromParcel reads them back in exactly the same order, so the
 * two methods must change together.
 */
package com.lanlavex.fieldpulse.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.lanlavex.fieldpulse.model.EmailBundle
import com.lanlavex.fieldpulse.model.ParentBundle
import java.io.Serializable

class ParcelableEmailBundle(
    override val parentBundle: ParentBundle,
    override val emailFrom: String?,
    override val emailFromName: String?,
    override val emailTo: Array<String>,
    override val subject: String?,
    override val emailBody: String?,
    override val cc: String?,
    override val attachment: Pair<String, String>? = null
) : EmailBundle(parentBundle, emailFrom, emailFromName, emailTo, subject, emailBody, cc, attachment), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableEmailBundle> = object : Parcelable.Creator<ParcelableEmailBundle> {

            // Reads the fields in the order writeToParcel wrote them; reordering either side would
            // shift every later value into the wrong property.
            override fun createFromParcel(parcel: Parcel): ParcelableEmailBundle {
                return ParcelableEmailBundle(
                    parcel.readSerializable() as ParentBundle,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArray()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Pair<String, String>?
                )
            }

            override fun newArray(size: Int): Array<ParcelableEmailBundle?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Empty placeholder with ParentBundle.NONE, no recipients, and every optional field null,
         * including the default null attachment.
         */
        val nullEmailBundle: ParcelableEmailBundle = ParcelableEmailBundle(ParentBundle.NONE, null, null, arrayOf(), null, null, null)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(parentBundle as Serializable)
            writeString(emailFrom)
            writeString(emailFromName)
            writeStringArray(emailTo)
            writeString(subject)
            writeString(emailBody)
            writeString(cc)
            // A null attachment is written as a null Serializable and comes back as null through
            // the nullable cast in createFromParcel.
            writeSerializable(attachment)
        }
    }

}
