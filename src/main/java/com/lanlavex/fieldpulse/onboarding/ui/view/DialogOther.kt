/*
 * Shows a dialog that the user cannot cancel, with one editable field filled with the given text,
 * and hands the edited text back to a callback when save is tapped. The view is inflated lazily
 * and used as the dialog's content. show() builds the AlertDialog, wires cancel and save to
 * dismiss it, then focuses the field and asks for the keyboard before showing.
 */
package com.lanlavex.fieldpulse.onboarding.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.onboarding.R

class DialogOther(private val context: Context, private val text : String) {
    // View Text Dialog
    private val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_other, null, false) }
    private val builder: AlertDialog.Builder by lazy { AlertDialog.Builder(context) }
    private var dialog: AlertDialog? = null

    fun show(onSaveClick:(text:String) -> Unit ) {

        dialogView.findViewById<AppCompatEditText>(R.id.textRole).setText(text)

        builder.setView(dialogView)
        // Back presses and outside taps do not close the dialog, so only the two buttons can close
        // it.
        builder.setCancelable(false)
        dialog = builder.create()


        dialogView.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        dialogView.findViewById<TextView>(R.id.saveButton).setOnClickListener {
            // The callback gets the field's current text before the dialog is dismissed.
            onSaveClick(dialogView.findViewById<AppCompatEditText>(R.id.textRole).text.toString())
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        dialogView.findViewById<AppCompatEditText>(R.id.textRole).apply {
            isFocusable = true
            isSelected = true
            requestFocus()
            setSelectAllOnFocus(true)
        }

        dialog?.let {
            if (!it.isShowing) {
                // Asking for a visible soft input state before show() opens the keyboard together
                // with the dialog.
                it.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                )
                it.show()
            }
        }


    }
}
