/*
 * Builds one row of a PDF settings list: a title, an Enabled/Disabled subtitle, a switch and a
 * help icon. getView inflates a fresh row on each call and seeds it from the constructor's checked
 * value. It forwards every later switch change to valueChangeListener, and the help icon opens a
 * dialog that shows description.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.google.android.material.switchmaterial.SwitchMaterial

class InvoiceSettingsView(
    val title: String,
    val description: String,
    val checked: Boolean,
    val context: Context,
    val valueChangeListener: ((Boolean) -> Unit)
) : PdfSettingView {

    override fun getView(parent: ViewGroup): View {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent, so the row is returned unattached.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_boolean_value, parent, false)
        val txtSubValue = itemView.findViewById(R.id.txtSubValue) as TextView

        txtSubValue.text =
            itemView.context.getString(if (checked) R.string.enabled else R.string.disabled)

        itemView.findViewById<TextView>(R.id.txtTitle).also {
            it.text = title
        }
        itemView.findViewById<SwitchMaterial>(R.id.switchEnabled).also {
            // isChecked is set before the listener is attached, so the initial state is never
            // reported to valueChangeListener.
            it.isChecked = checked
            it.setOnCheckedChangeListener { _, isChecked ->
                txtSubValue.text =
                    it.context.getString(if (isChecked) R.string.enabled else R.string.disabled)
                valueChangeListener(isChecked)
            }
        }
        itemView.findViewById<ImageView>(R.id.iconHelp).also {
            it.setOnClickListener {
                val dialogBuilder = MaterialDialog.Builder(itemView.context)
                    .positiveText(R.string.ok)
                    .titleColorRes(R.color.black_text)
                    .backgroundColorRes(R.color.background_dialog)
                    .contentColorRes(R.color.gray_text)
                    .positiveColorRes(R.color.jelly_bean)
                    .negativeColorRes(R.color.red)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                    }
                dialogBuilder.content(description).show()
            }
        }
        return itemView
    }

}
