/*
 * Shows each Item as a full-width checkbox row and writes every tick back into that Item's
 * isSelected, so getSelectedItems reads the current picks from the same list the caller passed in.
 */
package com.lanlavex.fieldpulse.ui.adapters.notes

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * The ticked list of a role or user picker dialog.
 */
class SettingNoteAdapter(
    private val context: Context,
    private val items: List<Item>
) : RecyclerView.Adapter<SettingNoteAdapter.ViewHolder>() {

    fun getSelectedItems() = items.filter { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CheckBox(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minHeight = (48 * context.resources.displayMetrics.density).toInt()
    })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Cleared first because a recycled box still carries the previous row's listener, and
        // setting isChecked would otherwise write this row's state into that other item.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.name
        holder.checkBox.isChecked = item.isSelected
        holder.checkBox.setOnCheckedChangeListener { _, checked -> item.isSelected = checked }
    }

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
