/*
 * Holds a phone call in domain form, builds it from a stored database call, and supplies
 * data-binding adapters that turn a call's status into an icon, tint, label and text color. The
 * call's direction decides which number belongs to the other party: incoming and missed incoming
 * calls use fromNumber, and every other status uses toNumber. The same rule appears in
 * callBackNumber, presentationName and phoneNumber. The formatting helpers take a Company, which
 * picks the phone number format and, for Australia, a day-first date pattern.
 */
package com.lanlavex.fieldpulse.engage.model

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.engage.engage.R
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.engage.io.database.model.CallStatus
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseCall
import com.lanlavex.fieldpulse.engage.util.PhoneHelper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

data class Call(
    val id: String,
    val fromNumber: String,
    val toNumber: String,
    val callStatus: CallStatus,
    val createdAt: DateTime?,
    val customer: Customer?,
    val recordingUrl: String?,
    val duration: Int,
) {
    /**
     * Gives a non-null URL, or an empty string when there is no recording, so a binding never
     * receives null.
     */
    val recording: String
        get() = recordingUrl.orEmpty()

    /**
     * Both a null URL and an empty URL count as no recording.
     */
    val isRecording: Boolean
        get() = recordingUrl.isNullOrEmpty().not()

    val callBackNumber: String
        get() {
            // For an incoming or missed incoming call the other party is the caller (fromNumber);
            // outgoing, missed outgoing and any other status dial toNumber.
            return if (callStatus in arrayOf(
                    CallStatus.INCOMING,
                    CallStatus.MISSED_INCOMING
                )
            ) {
                fromNumber
            } else {
                toNumber
            }
        }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:imageTint")
        fun setTint(view: ImageView, callStatus: CallStatus) {
            val context = view.context
            // Only incoming calls get the success color; missed calls in either direction, and any
            // other status, share the failure color.
            val color = when (callStatus) {
                CallStatus.INCOMING -> R.color.call_success
                CallStatus.OUTGOING -> R.color.blue
                CallStatus.MISSED_INCOMING -> R.color.call_failure
                CallStatus.MISSED_OUTGOING -> R.color.call_failure
                else -> R.color.call_failure
            }
            // SRC_IN repaints the icon's visible pixels in the chosen color and keeps its shape.
            view.setColorFilter(ContextCompat.getColor(context, color), android.graphics.PorterDuff.Mode.SRC_IN)
        }

        @JvmStatic
        @BindingAdapter("bind:imageStatus")
        fun setImageStatus(view: ImageView, callStatus: CallStatus) {
            // A missed outgoing call reuses the outgoing arrow; any unlisted status falls back to
            // the received icon.
            val drawable = when (callStatus) {
                CallStatus.INCOMING -> R.drawable.ic_call_received
                CallStatus.OUTGOING -> R.drawable.ic_call_made
                CallStatus.MISSED_INCOMING -> R.drawable.ic_call_missed
                CallStatus.MISSED_OUTGOING -> R.drawable.ic_call_made
                else -> R.drawable.ic_call_received
            }
            view.setImageResource(drawable)
        }

        @JvmStatic
        @BindingAdapter("bind:textStatus")
        fun setTextStatus(view: TextView, callStatus: CallStatus) {
            // The labels are fixed English strings; a missed outgoing call reads "Cancelled".
            val text = when (callStatus) {
                CallStatus.INCOMING -> "Incoming"
                CallStatus.OUTGOING -> "Outgoing"
                CallStatus.MISSED_INCOMING -> "Missed"
                CallStatus.MISSED_OUTGOING -> "Cancelled"
                else -> "Incoming"
            }
            view.text = text
        }

        @JvmStatic
        @BindingAdapter("bind:setColorText")
        fun setColor(view: TextView, callStatus: CallStatus) {
            val color = when (callStatus) {
                CallStatus.INCOMING -> R.color.jade
                CallStatus.OUTGOING -> R.color.blue
                CallStatus.MISSED_INCOMING -> R.color.red
                CallStatus.MISSED_OUTGOING -> R.color.red
                else -> R.color.red
            }
            view.setTextColor(view.context.resources.getColor(color))
        }
    }
}

/**
 * Shows the linked customer's name when there is one; otherwise it shows the other party's number,
 * formatted for the company.
 */
fun Call.presentationName(company: Company): String {
    return if (customer != null) customer.searchableName
    else {
        if (callStatus == CallStatus.INCOMING || callStatus == CallStatus.MISSED_INCOMING) {
            PhoneHelper.withCompany(company).phoneFormatter(fromNumber)
        } else {
            PhoneHelper.withCompany(company).phoneFormatter(toNumber)
        }
    }
}

/**
 * Gives the formatted number only when a customer is linked and "" otherwise, because
 * presentationName already shows the number in that case.
 */
fun Call.phoneNumber(company: Company): String {
    return if (customer != null) {
        if (callStatus == CallStatus.INCOMING || callStatus == CallStatus.MISSED_INCOMING) {
            PhoneHelper.withCompany(company).phoneFormatter(fromNumber)
        } else {
            PhoneHelper.withCompany(company).phoneFormatter(toNumber)
        }
    } else ""
}

/**
 * AU uses day-first 24-hour time, so 14:05 on 3 July prints "03/07 14:05", elsewhere "07/03 2:05
 * PM".
 */
fun Call.formattedDate(company: Company): String {
    // For example, 14:05 on 3 July prints "03/07 14:05" in Australia and "07/03 2:05 PM"
    // elsewhere.
    val patter = if (company.country == LocalizationFormat.CountryEnum.AU.country)
        "dd/MM H:mm"
    else
        "MM/dd h:mm a"
    val format = SimpleDateFormat(patter, Locale.getDefault())
    // A null createdAt gives "". The Joda time is turned into a java.util.Date and formatted in
    // the device's default time zone.
    return createdAt?.let { format.format(it.toDate()) }.orEmpty()
}

/**
 * The database's dialCallStatus becomes callStatus, and the customer is converted only when one is
 * present.
 */
fun DatabaseCall.asDomainModel(): Call {
    return Call(
        id = this.id,
        fromNumber = this.fromNumber,
        toNumber = this.toNumber,
        callStatus = this.dialCallStatus,
        createdAt = this.createdAt,
        customer = this.customer?.asDomainModel(),
        recordingUrl = this.recordingUrl,
        duration = this.duration
    )
}

/**
 * Converts each row and keeps the order; an empty list gives an empty list.
 */
fun List<DatabaseCall>.asDomainModel(company: Company): List<Call> {
    return map {
        it.asDomainModel()
    }
}
