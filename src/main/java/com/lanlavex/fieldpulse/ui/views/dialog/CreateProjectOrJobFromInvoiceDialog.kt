/*
 * Shows a two-choice dialog, one option labelled after the stored main record type and one for a
 * project, and runs the matching callback before closing. The single inflated view and the builder
 * are kept and reused, so each `show` call creates a fresh `AlertDialog` from them.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class CreateProjectOrJobFromInvoiceDialog(private val context: Activity) {

  private var dialog: AlertDialog? = null
  private val dialogView by lazy {
    context.layoutInflater.inflate(R.layout.dialog_create_project_or_job, null, false)
  }
  private val builder by lazy {
    AlertDialog.Builder(context)
  }

  fun show(serviceClick: () -> Unit, projectClick: () -> Unit) {

    (dialogView.parent as? ViewGroup)?.removeView(dialogView)
    builder.setView(dialogView)
    dialog = builder.create()

    val recordType = PreferencesUtils.getInstance().restoreMainRecordType().toString()
    // The option label is rebuilt on every `show`, so it follows the preference as it stands at
    // that moment.
    dialogView.findViewById<TextView>(R.id.txt_service).text = "Create $recordType"

    dialogView.findViewById<LinearLayout>(R.id.service).setOnClickListener {
      // The callback runs before the dismiss, while this dialog is still on screen.
      serviceClick.invoke()
      if (dialog != null){
        if (dialog?.isShowing!!){
          dialog?.dismiss()
        }
      }
    }

    dialogView.findViewById<LinearLayout>(R.id.project).setOnClickListener {
      projectClick.invoke()
      if (dialog != null){
        if (dialog?.isShowing!!){
          dialog?.dismiss()
        }
      }
    }

    if (dialog != null && !dialog!!.isShowing){
      dialog!!.show()
    }

  }



}
