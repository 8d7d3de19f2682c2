/*
 * Asks for a phone number for a customer who has none, using a text field with cancel and add
 * buttons, and supports a retry cycle. The dismiss listener is stored on the builder, so it must
 * be set before show creates the dialog. Tapping add dismisses the dialog, passes the field text
 * to the callback, and disables cancel. error then retitles the dialog and turns add into a retry
 * button. reset restores the add label and callback and re-enables cancel. close dismisses.
 */
package com.lanlavex.fieldpulse.engage.ui.view.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.engage.engage.R

class CustomerNumberDialog(val context: Activity) {

    private var dialog: AlertDialog? = null
    private val dialogView: View by lazy {
        context.layoutInflater.inflate(
            R.layout.dialog_customer_number, null, false
        )
    }

    private val builder: AlertDialog.Builder by lazy { AlertDialog.Builder(context,  R.style.Theme_AppCompat_DayNight_Dialog_Alert) }
    private var onRetryListener: (() -> Unit)? = null
    private var addNumberClick: ((text: String) -> Unit)? = null

    /**
     * This returns this so calls can be chained. It affects only dialogs created by later show
     * calls.
     */
    fun setOnDismissListener(listener: () -> Unit) = this.also {
        builder.setOnDismissListener { listener() }
    }

    fun setOnRetryListener(listener: () -> Unit) = this.also {
        onRetryListener = listener
    }

    /**
     * The callback is stored so that reset can reinstall it on the add button.
     */
    fun show(addNumberClick: (text: String) -> Unit) {
        this.addNumberClick = addNumberClick
        builder.setTitle("Add phone number?")
        builder.setMessage("This customer does not have a phone number.")

        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        builder.setView(dialogView)

        dialog = builder.create()

        dialogView.findViewById<TextView>(R.id.cancel)
            .setOnClickListener {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }

        dialogView.findViewById<TextView>(R.id.add).setOnClickListener {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            // The text is read at tap time and passed on unchecked, so an empty field sends "".
            this@CustomerNumberDialog.addNumberClick?.invoke(dialogView.findViewById<AppCompatEditText>(R.id.number_phone).text.toString())
            // Cancel stays unclickable until reset runs.
            dialogView.findViewById<TextView>(R.id.cancel).isClickable = false
        }
        if (dialog?.isShowing == false) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog?.show()
        }
    }

    /**
     * This does nothing if no retry listener was set. The retry handler only calls that listener;
     * it does not dismiss the dialog or read the field.
     */
    fun error() {
        if (onRetryListener != null) {
            dialog?.setTitle("Error occurred during adding customer phone")
            dialogView.findViewById<TextView>(R.id.add).text = "Retry"
            dialogView.findViewById<TextView>(R.id.add)
                .setOnClickListener { onRetryListener?.invoke() }
        }
    }

    fun reset() {
        dialogView.findViewById<TextView>(R.id.cancel).isClickable = true
        dialogView.findViewById<TextView>(R.id.add).text = "Add"
        // Unlike the handler in show, this one does not dismiss the dialog before calling the
        // callback.
        dialogView.findViewById<TextView>(R.id.add).setOnClickListener {
            addNumberClick?.invoke(dialogView.findViewById<AppCompatEditText>(R.id.number_phone).text.toString())
        }
    }

    /**
     * Unlike cancel and add, this does not check isShowing first.
     */
    fun close() {
        dialog?.dismiss()
    }
}
