package com.lanlavex.fieldpulse.utils

import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.ConsumerAccount
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileParent
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.model.util.toUnixTimestamp
import org.joda.time.DateTime
import org.joda.time.Duration

object Utils {

    private const val DEFAULT_LOG_TAG = "FieldPulse"

    /**
     * Runs block and reports the event handled, for menu and key callbacks.
     */
    @JvmStatic
    inline fun consume(block: () -> Unit): Boolean {
        block()
        return true
    }

    @JvmStatic
    fun toUnixTimestamp(dateTime: DateTime): Long = dateTime.toUnixTimestamp()

    @JvmStatic
    fun emails(source: String?): Array<String> = com.lanlavex.fieldpulse.model.util.emails(source)

    /**
     * The time the timesheet covers within the day of date; a timesheet still open counts up to
     * now. Zero when it lies outside that day.
     */
    @JvmStatic
    fun duration(timesheet: Timesheet, date: DateTime): Duration {
        val dayStart = date.withTimeAtStartOfDay()
        val dayEnd = dayStart.plusDays(1)
        val start = maxOf(timesheet.clockInTime.millis, dayStart.millis)
        val end = minOf((timesheet.clockOutTime ?: DateTime.now()).millis, dayEnd.millis)
        return Duration(maxOf(0L, end - start))
    }

    /**
     * The record a file is attached to, from its parent type; null when it has none.
     */
    @JvmStatic
    fun parent(file: File?): FileParent? = FileParent.fromType(file?.parentType)

    /**
     * The name of a record kind as the company calls it, e.g. "Job" or "Customer"; "" for no
     * parent.
     */
    @JvmStatic
    fun stringValue(parent: Parent, context: Context): String {
        val preferences = PreferencesUtils.getInstance().apply { init(context) }
        return when (parent) {
            Parent.JOB -> preferences.restoreMainRecordType()
            Parent.ESTIMATE -> preferences.restoreEstimateRecordName()
            Parent.PROJECT -> "Project"
            Parent.CUSTOMER -> "Customer"
            Parent.INVOICE -> "Invoice"
            Parent.SUBTASK -> "Task"
            Parent.FORM -> "Form"
            Parent.CUSTOM_FORM_TEMPLATE -> "Form template"
            Parent.USER -> "User"
            Parent.NONE, Parent.STANDALONE -> ""
        }
    }

    @JvmStatic
    @DrawableRes
    fun imageResource(status: Status): Int = when (status) {
        Status.IN_PROGRESS -> R.drawable.status_in_progress
        Status.PENDING -> R.drawable.status_pending
        Status.COMPLETED -> R.drawable.status_completed
        Status.CANCELED -> R.drawable.status_canceled
        else -> R.drawable.status_new
    }

    /**
     * Puts editText into the dialog with side margins.
     */
    @JvmStatic
    fun setEditText(builder: AlertDialog.Builder, editText: EditText) {
        val context = builder.context
        val margin = (20 * context.resources.displayMetrics.density).toInt()
        val container = FrameLayout(context).apply { setPadding(margin, 0, margin, 0) }
        container.addView(editText)
        builder.setView(container)
    }

    /**
     * The tokenized card as the payment endpoint takes it, with the CVV typed in on this device.
     */
    @JvmStatic
    fun toConsumerAccount(account: CCConsumerAccount, cvv: String?): ConsumerAccount =
        ConsumerAccount(account.token, account.expirationDate, account.name, cvv)

    @JvmStatic
    fun log(tag: String? = null, message: String = "") {
        Log.d(tag ?: DEFAULT_LOG_TAG, message)
    }
}
