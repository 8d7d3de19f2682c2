/*
 * Asks the user to confirm sending the named customer communication, then runs the matching
 * callback and closes the dialog. Tapping outside or pressing back cannot close it, so one of the
 * two buttons must be pressed.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import android.app.AlertDialog
import android.content.Context
import com.lanlavex.fieldpulse.R

class TriggerDialog(private val context: Context) {

    fun show(customerTemplateName: String, onNegative: () -> Unit = {}, onPositive: () -> Unit) {
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogStyleNormal)
            .setTitle("Communication Trigger Confirmation")
            .setMessage("Send your customer communication '$customerTemplateName' to your customer?")
            .setNegativeButton("Cancel") { dialog, _ ->
                onNegative()
                dialog.dismiss()
            }
            .setCancelable(false)
            .setPositiveButton("Confirm") { dialog, _ ->
                onPositive()
                dialog.dismiss()
            }
            .create()

        // The dialog's buttons are only available once it is shown, so the red text for the Cancel
        // button is set in this listener.
        dialog.setOnShowListener {
            //        Style the negative button
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(context.resources.getColor(R.color.red))
        }

        dialog.show()
    }
}
