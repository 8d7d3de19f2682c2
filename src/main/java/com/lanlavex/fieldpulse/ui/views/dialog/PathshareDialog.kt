/*
 * Shows an alert dialog that builds a customer "on the way" message from a template and lets the
 * user pick an arrival time in minutes. show() wires the minute buttons and the edit button, fills
 * the message, then creates the dialog once and shows it. Tapping a minute option restyles the
 * options, tags the chosen one "1" and rebuilds the message, so getTime() and the tags must stay
 * in step. The public fields (link, user, customer, userCompany, service) feed the placeholders
 * and should be set before show() or a minute tap.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.TemplateCustomerCommunicationActivity
import kotlinx.android.synthetic.main.dialog_pathshare_message.view.*

class PathshareDialog(private val context: Activity) {
    // Inflated once on first use and reused by every show() call, so listeners and the selected
    // minute survive between showings.
    private val dialogView: View by lazy {
        val style = R.layout.dialog_pathshare_message
        context.layoutInflater.inflate(style, null, false)
    }

    private val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(context)
    }

    // Stays null until the first show(); the builder creates it only once.
    private var dialog: AlertDialog? = null
    var link: String = ""
    var user: User? = null
    var customer: Customer? = null
    var userCompany: Company? = null
    var service: Job? = null

    // The dialog is read when the click happens, not when onClick is called, so the callback gets
    // the current dialog, or null if show() has not run yet.
    fun onClick(func: (view: View, dialog: AlertDialog?) -> Unit) {
        dialogView.sendMessage.setOnClickListener {
            func(dialogView, dialog)
        }
    }

    fun show() {
        setMinutes()
        setMessage()
        editTemplateMessage()

        with(builder) {
            setView(dialogView)
            // Later show() calls reuse the existing dialog, so setView on the builder then has no
            // effect on what is displayed.
            if (dialog == null) dialog = create()
        }

        // Showing a dialog for a finishing activity can fail, so this is skipped then.
        if (!context.isFinishing) {
            if (dialog != null && dialog?.isShowing != true) {
                dialog?.show()
            }
        }
    }

    // Rebuilds the text from the template and discards any edits the user typed into the content
    // field.
    fun setMessage() {
        val message = getRestoreMessage()
        dialogView.content.setText(replaceKeyInMessage(message))
    }

    fun getMessage(): String {
        return dialogView.content.text.toString()
    }

    private fun getRestoreMessage(): String {
        var message = PreferencesUtils.getInstance().restorePathshareMessage()
        // A null or empty saved template falls back to the default text below.
        if (message == null || message == "") {
            message =
                "I'm on the way! I'll be there in approximately {time} minutes. Track me here: {link}"
        }
        return message
    }

    // Each placeholder is replaced case-sensitively and missing objects give "", e.g. if the
    // selected option reads "30", "{time} minutes" becomes "30 minutes", and with customer null
    // "{customer_full_name}" is simply removed.
    private fun replaceKeyInMessage(message: String): String {
        return message.replace("{time}", getTime(), false)
            .replace("{link}", link, false)
            .replace("{customer_full_name}", customer?.fullName ?: "", false)
            .replace("{service_title}", service?.jobType ?: "", false)
            .replace("{customer_company_name}", customer?.companyName ?: "", false)
            .replace("{company}", userCompany?.title ?: "", false)
            .replace("{worker}", user?.fullName ?: "", false)
    }

    // The selected minute option is the one tagged "1"
    private fun getTime(): String {
        // Returns the text of the first child tagged "1", or "" if no option is tagged, which
        // leaves the "{time}" slot empty.
        for (i in 0 until dialogView.minutes.childCount) {
            if ((dialogView.minutes.getChildAt(i) as TextView).tag == "1") {
                return (dialogView.minutes.getChildAt(i) as TextView).text.toString()
            }
        }
        return ""
    }

    private fun editTemplateMessage() {
        dialogView.buttonEditText.setOnClickListener {
            TemplateCustomerCommunicationActivity.launchOnResult(context)
        }
    }

    // Each of the six options follows the same order: clear all styles, mark the tapped one, then
    // rebuild the message so getTime() sees the new tag.
    private fun setMinutes() {
        dialogView.ten.setOnClickListener {
            setRemoveStyleMinute()
            setMinute(dialogView.ten)
            setMessage()
        }

        dialogView.twenty.setOnClickListener {
            setRemoveStyleMinute()
            setMinute(dialogView.twenty)
            setMessage()

        }

        dialogView.thirty.setOnClickListener {
            setRemoveStyleMinute()
            setMinute(dialogView.thirty)
            setMessage()
        }

        dialogView.forty.setOnClickListener {
            setRemoveStyleMinute()
            setMinute(dialogView.forty)
            setMessage()
        }

        dialogView.fifty.setOnClickListener {
            setRemoveStyleMinute()
            setMinute(dialogView.fifty)
            setMessage()
        }

        dialogView.sixty.setOnClickListener {
            setRemoveStyleMinute()
            setMinute(dialogView.sixty)
            setMessage()
        }
    }

    // Casts every child of the minutes container to TextView, so that container must hold only
    // TextViews.
    private fun setRemoveStyleMinute() {
        for (i in 0 until dialogView.minutes.childCount) {
            (dialogView.minutes.getChildAt(i) as TextView).setTextColor(context.resources.getColor(R.color.hint))
            (dialogView.minutes.getChildAt(i) as TextView).typeface = Typeface.DEFAULT
            (dialogView.minutes.getChildAt(i) as TextView).setBackgroundResource(R.color.transparent)
            (dialogView.minutes.getChildAt(i) as TextView).tag = "0"
        }
    }

    // The tag "1" is what getTime() looks for; the colors are only visual.
    private fun setMinute(view: TextView) {
        view.setTextColor(context.resources.getColor(R.color.white))
        view.typeface = Typeface.DEFAULT_BOLD
        view.setBackgroundResource(R.color.curious_blue)
        view.tag = "1"
    }

}
