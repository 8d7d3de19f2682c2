/*
 * Collects a forwarding phone number in a non-cancelable alert with custom cancel and add
 * controls, prefilled with the number given at construction. The layout and builder are created
 * once and reused across show calls, while each call makes a new AlertDialog and rebinds the click
 * handlers to the callbacks passed in.
 */
package com.lanlavex.fieldpulse.engage.ui.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.engage.engage.R

class ForwardNumberDialog(
    private val context: Context,
    private val initialNumber: String?
) {

    private var dialog: AlertDialog? = null

    /**
     * Inflated once and reused, so text typed in an earlier showing stays in the field when
     * initialNumber is null.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.dialog_customer_number,
            null,
            false
        )
    }

    private val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(
            context,
            R.style.Theme_AppCompat_DayNight_Dialog_Alert
        )
    }

    fun show(onSaveClick: (String) -> Unit, onCancelClick: () -> Unit) {
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        with(builder) {
            setTitle("Add Forward Phone Number?")
            setView(dialogView)
            // Back presses and outside touches do nothing; only the cancel and add controls close
            // the dialog.
            setCancelable(false)

            initialNumber?.let {
                dialogView.findViewById<AppCompatEditText>(R.id.number_phone).setText(it)
            }
        }
        dialog = builder.create()

        with(dialogView) {
            findViewById<TextView>(R.id.cancel).setOnClickListener {
                if (dialog?.isShowing == true) {
                    onCancelClick()
                    dialog?.dismiss()
                }
            }

            // The entered text is passed on as is, even when empty, and the save callback runs
            // before the dismiss check.
            findViewById<TextView>(R.id.add).setOnClickListener {
                onSaveClick(findViewById<AppCompatEditText>(R.id.number_phone).text.toString())
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
        }

        // A dialog just returned by create is not yet showing, so this branch runs on each call
        // and requests the keyboard before display.
        if (dialog?.isShowing == false) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog?.show()
        }
    }

}
