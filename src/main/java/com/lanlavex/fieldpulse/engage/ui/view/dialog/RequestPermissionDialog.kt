/*
 * Shows a one-button alert whose message is set by chaining setContentText before show.
 */
package com.lanlavex.fieldpulse.engage.ui.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

class RequestPermissionDialog(
    private val context: Context,
    private val onPositiveListener: () -> Unit = { }
) {

    private val dialogBuilder by lazy { AlertDialog.Builder(context).create() }

    // Returns this so the message can be set in the same expression that calls show.
    fun setContentText(text: String): RequestPermissionDialog {
        dialogBuilder.setMessage(text)
        return this
    }

    // The OK button runs onPositiveListener, a no-op by default.
    fun show() {
        dialogBuilder.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "OK"
        ) { _, _ ->
            onPositiveListener()
        }
        dialogBuilder.show()
    }
}
