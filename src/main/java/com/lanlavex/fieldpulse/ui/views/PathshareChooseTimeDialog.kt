/*
 * Shows a non-cancelable 24-hour time picker reset to 00:00 and reports the chosen time as a total
 * number of minutes. The inflated view is reused on every show() call, while each call builds a
 * new AlertDialog and stores it in dialog, which both the OK and cancel buttons dismiss.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import kotlinx.android.synthetic.main.dialog_pathshare_time.view.*

class PathshareChooseTimeDialog(val context: Activity) {

    private val dialogView by lazy {
        context.layoutInflater.inflate(R.layout.dialog_pathshare_time, null, false)
    }

    private var dialog : AlertDialog? = null

    fun show():PathshareChooseTimeDialog {
        dialogView.timePicker.currentHour = 0
        dialogView.timePicker.currentMinute = 0
        dialogView.timePicker.setIs24HourView(true)

        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        // The reused view is detached from any earlier dialog just above, because a view can have
        // only one parent.
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.setCancelable(false)
        dialog?.show()
        dismiss()
        return this
    }

    fun setOnPositiveClickListener(onClick:(minutes:Int)->Unit):PathshareChooseTimeDialog{
        dialogView.ok.setOnClickListener {
            val hours = dialogView.timePicker.currentHour
            val minutes = dialogView.timePicker.currentMinute
            // Example: 1:30 gives 1*60+30 = 90.
            onClick((hours * 60) + minutes)
            dialog?.dismiss()
        }
        return this
    }

    // Makes the cancel button close the dialog.
    private fun dismiss(){
        dialogView.cancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

}
