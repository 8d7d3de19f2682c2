/*
 * Shows a non-cancelable 24-hour time picker reset to 00:00 and passes the picked time, as total
 * minutes, to the OK listener. One inflated view is kept for all show() calls; each call creates a
 * new AlertDialog in dialog, which OK and cancel dismiss.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import kotlinx.android.synthetic.main.dialog_pathshare_time.view.*

class PathshareTimeDialog(val context: Activity) {

    private val dialogView by lazy {
        context.layoutInflater.inflate(R.layout.dialog_pathshare_time, null, false)
    }

    private var dialog : AlertDialog? = null

    fun show():PathshareTimeDialog {
        dialogView.timePicker.currentHour = 0
        dialogView.timePicker.currentMinute = 0
        dialogView.timePicker.setIs24HourView(true)



        val builder = AlertDialog.Builder(context)
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        // The view was detached from any previous dialog just above, because a view can belong to
        // only one parent.
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.setCancelable(false)
        dialog?.show()
        dismiss()
        return this
    }

    fun setOnPositiveClickListener(onClick:(minutes:Int)->Unit):PathshareTimeDialog{
        dialogView.ok.setOnClickListener {
            val hours = dialogView.timePicker.currentHour
            val minutes = dialogView.timePicker.currentMinute
            // Example: 2:05 gives 2*60+5 = 125 minutes.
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
