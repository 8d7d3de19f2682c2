/*
 * Describes a saved customer message and sends it by handing an Intent to another app. send picks
 * the channel from templateType. The SMS channel opens a messaging screen with the body prefilled.
 * The email channel builds a mail intent and shows an app chooser. Parceling writes the five
 * fields in a fixed order, and the parcel constructor reads them back in that same order.
 */
package com.lanlavex.fieldpulse.model

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.lanlavex.fieldpulse.model.util.IntentHelper
import com.lanlavex.fieldpulse.model.util.Utils

data class CustomerCommunicationTemplate(
    val id: String,
    val name: String,
    val templateType: TemplateType,
    val subject: Subject?,
    val message: Message
) : Parcelable {

    /**
     * The order of reads must match writeToParcel. An unknown or missing type string falls back to
     * SMS.
     */
    protected constructor(parcelIn: Parcel): this(
        id = parcelIn.readString() ?: "",
        name = parcelIn.readString() ?: "",
        templateType = TemplateType.fromValue(parcelIn.readString() ?: "") ?: TemplateType.SMS,
        subject = Subject(parcelIn.readString() ?: ""),
        message = Message(parcelIn.readString() ?: "")
    )

    /**
     * A template type other than SMS or EMAIL sends nothing.
     */
    fun send(customer: Customer?, activity: Activity) {
        when (templateType) {
            TemplateType.SMS  -> {
                sendViaSms(this, customer, activity)
            }
            TemplateType.EMAIL -> {
                sendViaEmail(this, customer, activity)
            }
            else -> {}
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(name)
        // The enum travels as its type string, which TemplateType.fromValue turns back into a
        // value.
        dest?.writeString(templateType.type)
        dest?.writeString(subject?.value)
        dest?.writeString(message.content)
    }

    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<CustomerCommunicationTemplate> {
            override final fun newArray(size: Int): Array<CustomerCommunicationTemplate?> {
                return arrayOfNulls(size)
            }

            override final fun createFromParcel(source: Parcel): CustomerCommunicationTemplate {
                return CustomerCommunicationTemplate(source)
            }
        }
    }

    /**
     * A null customer still opens the SMS screen, only with no recipient number.
     */
    private fun sendViaSms(communicationTemplate: CustomerCommunicationTemplate, customer: Customer?, context: Context) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("smsto:" + (customer?.phone ?: ""))
        )
            .putExtra("sms_body", communicationTemplate.message.content);
        context.startActivity(intent);
    }

    private fun sendViaEmail(communicationTemplate: CustomerCommunicationTemplate, customer: Customer?, activity: Activity) {
        // Without a customer there is no address, so sending stops silently.
        if (customer == null) return

        val intent = IntentHelper.makeMailSendTo(
            Utils.emails(customer.email),
            communicationTemplate.subject?.value ?: "",
            communicationTemplate.message.content,
            null
        )
        // The chooser lets the user pick a mail app. If no app can take the intent, a short toast
        // says so instead of crashing.
        try {
            activity.startActivity(Intent.createChooser(intent, "Send email using..."))
        }
        catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
