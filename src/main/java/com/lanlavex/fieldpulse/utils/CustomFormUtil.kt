/*
 * Maps a custom form's parent kind to a display value or to a screen to open. The object only
 * forwards to the two extension functions.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import android.content.Intent
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity

/**
 * Gives the job type, customer name, invoice id or project name depending on the parent. Any other
 * parent falls back to the stored user's full name, or to an empty string when no user is
 * restored.
 */
fun CustomForm.relatedEntityValue(): String? =
    when (parent) {
        Parent.JOB -> job?.jobType
        Parent.CUSTOMER -> customer?.presentationName
        Parent.INVOICE -> invoice?.invoiceId?.toString()
        Parent.PROJECT -> project?.name
        else -> PreferencesUtils.getInstance().restoreUser()?.fullName ?: ""
    }

/**
 * Job and invoice screens open only when their id is present. Customer and project screens launch
 * regardless, the project one with an empty id if there is none. Other parents do nothing.
 */
fun CustomForm.openRelatedEntity(context: Context) {
    when (parent) {
        Parent.JOB -> job?.id?.let { JobActivity.launch(context, it, true) }
        Parent.CUSTOMER -> CustomerActivity2.launch(context, customer, true, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Parent.INVOICE -> invoice?.id?.let { InvoiceActivity.launch(context, it, true) }
        Parent.PROJECT -> ProjectActivity.launch(context, project?.id ?: "")
        else -> { }
    }
}

object CustomFormUtil {
    fun relatedEntityValue(form: CustomForm) = form.relatedEntityValue()

    fun openRelatedEntity(form: CustomForm, context: Context) = form.openRelatedEntity(context)
}
