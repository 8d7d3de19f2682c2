/*
 * Shows a dialog listing a company's phone numbers, each formatted by PhoneHelper, and reports the
 * tapped number to the caller. show fills the primary row and shows or hides the secondary and
 * alternate rows depending on whether their strings are empty. It then builds a fresh AlertDialog
 * around one reused view, wires the row clicks, and displays it. Each click passes the unformatted
 * number to onClick and then dismisses. dismiss expects show to have run first, so that dialog is
 * set.
 */
package com.lanlavex.fieldpulse.engage.ui.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.util.PhoneHelper
import com.lanlavex.fieldpulse.model.Company
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ChooseNumberDialog(
    private val context: Context,
    private val company: Company,
    val phone: String,
    private val secondPhone: String,
    private val altPhone: String
) {

    /**
     * This is null until the first show, and each later show replaces it.
     */
    private var dialog: AlertDialog? = null
    /**
     * The view is inflated once without a parent and reused by every show call.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_chose_phone, null, false)
    }
    private val builder: MaterialAlertDialogBuilder by lazy { MaterialAlertDialogBuilder(context) }

    fun show(onClick: (phone: String) -> Unit) {
        dialogView.findViewById<TextView>(R.id.phoneTxt).text = PhoneHelper.withCompany(company).phoneFormatter(phone)
        if (secondPhone.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.secondaryPhoneTxt).text = PhoneHelper.withCompany(company).phoneFormatter(secondPhone)
            dialogView.findViewById<LinearLayout>(R.id.secondaryPhoneLayout).visibility = View.VISIBLE
        } else {
            dialogView.findViewById<LinearLayout>(R.id.secondaryPhoneLayout).visibility = View.GONE
        }
        if (altPhone.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.altPhoneTxt).text = PhoneHelper.withCompany(company).phoneFormatter(altPhone)
            dialogView.findViewById<LinearLayout>(R.id.altPhoneLayout).visibility = View.VISIBLE
        } else {
            dialogView.findViewById<LinearLayout>(R.id.altPhoneLayout).visibility = View.GONE
        }
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        builder.setView(dialogView)
        builder.setCancelable(true)

        // The dialog is created before the listeners are set, so the dismiss inside each listener
        // acts on this new dialog.
        dialog = builder.create()

        // The raw phone string is passed, not the formatted text shown in the row.
        dialogView.findViewById<LinearLayout>(R.id.phoneLayout).setOnClickListener {
            onClick(phone)
            dismiss()
        }

        dialogView.findViewById<LinearLayout>(R.id.secondaryPhoneLayout).setOnClickListener {
            onClick(secondPhone)
            dismiss()
        }

        // This listener is attached to altPhoneLayoutIner, while the visibility above is toggled
        // on altPhoneLayout.
        dialogView.findViewById<LinearLayout>(R.id.altPhoneLayoutIner).setOnClickListener {
            onClick(altPhone)
            dismiss()
        }
        // A newly created dialog is not showing yet, so this shows it with the soft keyboard
        // requested visible.
        if (dialog?.isShowing == false) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog?.show()
        }
    }

    fun dismiss() {
        if (dialog?.isShowing!!) {
            dialog?.dismiss()
        }
    }
}
