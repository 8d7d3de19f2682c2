/*
 * Carries the recipient, copy, subject and body of an order email as an Android Parcelable, so it
 * can be passed through a Bundle or Intent.
 */
package com.lanlavex.fieldpulse.orders.model

import android.os.Parcel
import android.os.Parcelable

class OrderEmailBundle(val emailTo: String?, val cc: String?, val subject: String?, val emailBody: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as emailTo, cc, subject, emailBody; createFromParcel reads them back by
     * position, so both sides must keep this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(emailTo)
        out.writeString(cc)
        out.writeString(subject)
        out.writeString(emailBody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEmailBundle> = object : Parcelable.Creator<OrderEmailBundle> {
            override fun createFromParcel(parcel: Parcel): OrderEmailBundle {
                return OrderEmailBundle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<OrderEmailBundle?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Shared instance whose four fields are all empty strings.
         */
        val NullEmailBundle = OrderEmailBundle("", "", "", "" )
    }
}
