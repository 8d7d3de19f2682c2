/*
 * Shows a two-button alert asking for microphone permission and passes the user's choice to the
 * positive or negative callback given at construction.
 */
package com.lanlavex.fieldpulse.engage.ui.view.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class EngageMicrophoneRationaleDialog(
    private val activity: Activity,
    private val onPositiveListener: () -> Unit,
    private val onNegativeListener: () -> Unit
) {

    /**
     * Despite its name this holds a created AlertDialog, built once on first use, so every call to
     * show reconfigures and reshows that same instance.
     */
    private val dialogBuilder by lazy { AlertDialog.Builder(activity).create() }
    fun show() {
        dialogBuilder.setMessage("You won't be able to use FieldPulse Engage unless you give Microphone permission")
        dialogBuilder.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Open Preferences"
        ) { _, _ ->
            onPositiveListener()
        }
        dialogBuilder.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            "I don't want to use FieldPulse Engage"
        ) { _, _ ->
            onNegativeListener()
        }
        dialogBuilder.show()
    }
}
