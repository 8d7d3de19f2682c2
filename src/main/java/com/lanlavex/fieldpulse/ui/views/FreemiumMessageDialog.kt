/*
 * Shows a dialog that cannot be cancelled, telling the user a feature is limited and offering
 * either a trial or only an acknowledgment. The constructor attaches the lazily inflated layout to
 * the lazily created AlertDialog and hides the positive button when no trial can start. Callers
 * then call setText, which returns the same instance for chaining, before show. Both buttons run
 * their listener and then close the dialog.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R

class FreemiumMessageDialog(
    private val context: Activity,
    private val canStartTrial: Boolean
) {
    private val builder: AlertDialog by lazy {
        AlertDialog.Builder(context).create()
    }

    private val inflater: LayoutInflater by lazy {
        context.layoutInflater
    }

    private val view: View by lazy {
        inflater.inflate(R.layout.freemium_message_dialog, null)
    }

    init {
        builder.setView(view)
        builder.setCancelable(false)
        val window = builder.window
        // The transparent window background keeps the default dialog frame from showing around the
        // inflated layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        buildView()
    }

    fun show() {
        builder.show()
    }

    fun dismiss() {
        // The isShowing check makes a call after the dialog has already closed do nothing.
        if (builder.isShowing) {
            builder.dismiss()
        }
    }

    private fun buildView() {
        if (!canStartTrial) {
            view.findViewById<TextView>(R.id.buttonYes).visibility = View.GONE
        }
    }

    fun setText(
        feature: String,
        textPositiveButton: String,
        listenerPositive: () -> Unit,
        listenerNegative: () -> Unit
    ): FreemiumMessageDialog {
        // The feature argument fills the format placeholder of whichever message canStartTrial
        // selects.
        view.findViewById<TextView>(R.id.text).text = context.getString(
            if (canStartTrial) R.string.feature_freemium_warning else R.string.feature_is_available_on_full_platform_warning,
            feature
        )
        view.findViewById<TextView>(R.id.buttonYes).text = textPositiveButton
        view.findViewById<TextView>(R.id.buttonNo).text = if (canStartTrial) "Later" else "OK"
        view.findViewById<LinearLayout>(R.id.layoutButtonQuery).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.buttonNo).setOnClickListener {
            listenerNegative()
            dismiss()
        }

        view.findViewById<TextView>(R.id.buttonYes).setOnClickListener {
            listenerPositive()
            dismiss()
        }
        return this@FreemiumMessageDialog
    }
}
