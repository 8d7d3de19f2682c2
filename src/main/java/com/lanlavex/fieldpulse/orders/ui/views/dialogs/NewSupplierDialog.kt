/*
 * Shows a reusable dialog that collects a supplier name and email and passes both to a caller's
 * callback. The inflated view and the builder are created once and kept. Each call to show
 * detaches the view from any earlier dialog and builds a fresh AlertDialog. It then wires text
 * watchers that enable the create button only while both fields are non-empty, and displays the
 * dialog. Pressing create hands the raw texts to the callback and then dismisses the dialog.
 */
package com.lanlavex.fieldpulse.orders.ui.views.dialogs

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.orders.R

class NewSupplierDialog(private val context: Activity) {

    /**
     * Inflated once on first use and kept across calls, so text typed earlier is still in the
     * fields when show runs again.
     */
    private val dialogView: View by lazy { context.layoutInflater.inflate(R.layout.dialog_create_supplier, null, false) }
    private val builder: AlertDialog.Builder by lazy { AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert) }
    /**
     * Replaced on every show call; the create click handler and the final show check both read
     * whichever dialog was built last.
     */
    private var dialog: AlertDialog? = null

    fun show(listener: (String, String) -> Unit) {
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        // A view can have only one parent, so the reused view is detached from the previous
        // dialog's container before it is set on the builder; adding a view that still has a
        // parent throws.
        builder.setView(dialogView)
        dialog = builder.create()
        // The create button is only enabled while both name and email are filled in
        dialogView.findViewById<AppCompatEditText>(R.id.name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Both watchers run this same check. With name "Acme" and email empty, the button
                // is disabled and drawn at 0.3 alpha. It becomes enabled at full opacity only once
                // both fields hold at least one character, and a space counts as a character.
                if (dialogView.findViewById<AppCompatEditText>(R.id.name).text.toString().isNotEmpty() &&
                    dialogView.findViewById<AppCompatEditText>(R.id.email).text.toString().isNotEmpty()
                ) {
                    dialogView.findViewById<Button>(R.id.createButton).isEnabled = true
                    dialogView.findViewById<Button>(R.id.createButton).alpha = 1.0f
                } else {
                    // The lowered alpha is only visual; isEnabled is what actually blocks clicks.
                    dialogView.findViewById<Button>(R.id.createButton).alpha = 0.3f
                    dialogView.findViewById<Button>(R.id.createButton).isEnabled = false
                }
            }
        })
        // Repeats the name watcher so the button updates whichever of the two fields is edited
        // last.
        dialogView.findViewById<AppCompatEditText>(R.id.email).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (dialogView.findViewById<AppCompatEditText>(R.id.name).text.toString().isNotEmpty() &&
                    dialogView.findViewById<AppCompatEditText>(R.id.email).text.toString().isNotEmpty()
                ) {
                    dialogView.findViewById<Button>(R.id.createButton).isEnabled = true
                    dialogView.findViewById<Button>(R.id.createButton).alpha = 1.0f
                } else {
                    dialogView.findViewById<Button>(R.id.createButton).alpha = 0.3f
                    dialogView.findViewById<Button>(R.id.createButton).isEnabled = false
                }
            }
        })

        dialogView.findViewById<Button>(R.id.createButton).setOnClickListener {
            // Texts are passed exactly as typed, without trimming, and the listener runs before
            // the dialog is dismissed.
            listener(
                dialogView.findViewById<AppCompatEditText>(R.id.name).text.toString(),
                dialogView.findViewById<AppCompatEditText>(R.id.email).text.toString()
            )
            // Dismisses only if the dialog is still showing, for example if the listener has not
            // already closed it.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }

        // The dialog was created a few lines above and is not yet visible, so this check passes
        // and the new dialog is shown.
        if (dialog != null && dialog?.isShowing == false) {
            dialog?.show()
        }
    }
}
