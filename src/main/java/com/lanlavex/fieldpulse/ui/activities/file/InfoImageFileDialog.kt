/*
 * Shows an editable info dialog for a file, filled from either an ImageBundle or a GenericFile.
 * Calls chain together: a with overload fills the fields, onDeleteClick and onSaveClick attach
 * button handlers, and show wraps the single lazily inflated view in a new AlertDialog. Because
 * the same view is reused, field values and handlers stay in place between shows until they are
 * overwritten.
 */
package com.lanlavex.fieldpulse.ui.activities.file

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.GenericFile
import com.lanlavex.fieldpulse.mvp.model.ImageBundle
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.google.android.material.textfield.TextInputLayout

class InfoImageFileDialog(val context: Activity) {
    /**
     * Holds only the most recently shown dialog, so dismiss affects that one alone. It stays null
     * until show is called.
     */
    private var dialog: AlertDialog? = null

    private val dialogView: View by lazy {
        context.layoutInflater.inflate(R.layout.dialog_file_info, null, false)
    }

    fun with(file: ImageBundle): InfoImageFileDialog {
        dialogView.findViewById<AppCompatEditText>(R.id.txtExtension)
            .setText(file.extension)
        dialogView.findViewById<AppCompatEditText>(R.id.txtSize)
            .setText(file.size)
        // A missing size hides three views together: the size field, its input layout and the
        // divider.
        if (file.size == null) {
            dialogView.findViewById<AppCompatEditText>(R.id.txtSize).visibility = View.GONE
            dialogView.findViewById<TextInputLayout>(R.id.size_layout).visibility = View.GONE
            dialogView.findViewById<View>(R.id.dividerLayout).visibility = View.GONE
        }

        dialogView.findViewById<AppCompatEditText>(R.id.txtTitle)
            .setText(file.title)
        dialogView.findViewById<EditText>(R.id.txtDescription)
            .setText(file.description)
        return this
    }

    fun with(file: GenericFile): InfoImageFileDialog {
        dialogView.findViewById<AppCompatEditText>(R.id.txtExtension)
            .setText(file.fileExtension)
        // Generic files always hide the size row. For image bundles this depends on whether a size
        // is present.
        dialogView.findViewById<AppCompatEditText>(R.id.txtSize).visibility = View.GONE
        dialogView.findViewById<TextInputLayout>(R.id.size_layout).visibility = View.GONE
        dialogView.findViewById<View>(R.id.dividerLayout).visibility = View.GONE

        dialogView.findViewById<EditText>(R.id.txtDescription)
            .setText(file.description)
        dialogView.findViewById<AppCompatEditText>(R.id.txtTitle)
            .setText(file.title)
        return this
    }

    /**
     * With showWarning true (the default), a click first opens a yes/no confirmation and only Yes
     * runs the listener. With false, the listener runs at once. The listener receives this dialog
     * so it can call dismiss.
     */
    fun onDeleteClick(showWarning: Boolean = true, listener: (InfoImageFileDialog) -> Unit)
            : InfoImageFileDialog {
        dialogView.findViewById<TextView>(R.id.delete).setOnClickListener {
            if (showWarning) {
                val dialog = MessageDialog(context)
                dialog.setQuery(context.resources.getText(R.string.delete_file_question).toString(),
                    context.resources.getText(R.string.yes).toString(),
                    context.resources.getText(R.string.no).toString(),
                    {
                        listener.invoke(this)
                        dialog.dismiss()
                    },
                    {
                        dialog.dismiss()
                    }
                ).show()
            } else {
                listener.invoke(this)
            }
        }
        return this
    }

    /**
     * The listener gets the field texts as they are at click time, including the user's edits. The
     * dialog is not closed here.
     */
    fun onSaveClick(listener: (title: String, description: String) -> Unit): InfoImageFileDialog {
        dialogView.findViewById<TextView>(R.id.save).setOnClickListener {
            listener.invoke(
                dialogView.findViewById<AppCompatEditText>(R.id.txtTitle)
                    .text.toString(),
                dialogView.findViewById<EditText>(R.id.txtDescription)
                    .text.toString()
            )
        }
        return this
    }

    fun show() {
        val builder = AlertDialog.Builder(context)
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.show()
    }

    fun dismiss() {
        // Does nothing if show has not been called yet.
        dialog?.dismiss()
    }
}
