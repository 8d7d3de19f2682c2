/*
 * Shows a dialog listing every file in `allFiles` with a checkbox each, starts with the files in
 * `attachments` checked, and hands the final choice to a callback when OK is pressed. `build`
 * installs a new `Adapter`, whose creation resets the shared `attachedFiles` list. Each checkbox
 * click then adds to or removes from that same list. Call `build` and `setOnPositiveClickListener`
 * before `show`, because the buttons close the dialog through the `dialog` field that `show`
 * fills.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.ui.views.AttachFileLayout

class AttachFileDialog(val context: Activity) {

    private val dialogView by lazy {
        context.layoutInflater.inflate(R.layout.dialog_attach_file, null, false)
    }
    private var dialog: AlertDialog? = null
    /**
     * Holds the current selection for the whole dialog; the positive listener receives this same
     * list object, not a copy.
     */
    private val attachedFiles = mutableListOf<File>()
    /**
     * Each call makes a new Adapter, so the selection is reset to `attachments` every time the
     * dialog is rebuilt.
     */
    fun build(allFiles: List<File>, attachments: List<File>, keepFileId: String?) = apply {
        dialogView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter(allFiles, attachments, keepFileId)
        }
        dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun setOnPositiveClickListener(listener: (List<File>) -> Unit) = apply {
        dialogView.findViewById<TextView>(R.id.ok).setOnClickListener {
            listener.invoke(attachedFiles)
            dialog?.dismiss()
        }
    }

    fun show() {
        val builder = AlertDialog.Builder(context)
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.show()
    }

    inner class Adapter(
        private val allFiles: List<File>,
        val attachments: List<File>,
        val keepFileId: String?,
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * Clearing first keeps a reused dialog from carrying over checks made before the last
         * build.
         */
        init {
            attachedFiles.clear()
            attachedFiles.addAll(attachments)
        }

        inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            fun bind(file: File) {
                view.findViewById<TextView>(R.id.titleFile).text = file.title
                // Checked state comes from list membership rather than the recycled view, so
                // scrolled-back rows show the live selection.
                view.findViewById<CheckBox>(R.id.choose).isChecked = attachedFiles.contains(file)
                if (view is AttachFileLayout) view.file = file
                view.findViewById<CheckBox>(R.id.choose).setOnClickListener {
                    // The CheckBox has already toggled when its click listener runs, so
                    // `isChecked` is the new state; `remove` drops only the first equal entry.
                    if (view.findViewById<CheckBox>(R.id.choose).isChecked) {
                        attachedFiles.add(file)
                    } else {
                        attachedFiles.remove(file)
                    }
                }
                // The file that must stay attached cannot be unchecked
                view.findViewById<CheckBox>(R.id.choose).isEnabled = file.id != keepFileId
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val from = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_choose_file, parent, false)
            return ViewHolder(from)
        }

        override fun getItemCount(): Int {
            return allFiles.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(allFiles[position])
        }
    }
}
