/*
 * Shows string pairs in the platform two-line row, the first as the title and the second below it.
 * The click handler reports the position the row had at its last bind, and by default does
 * nothing.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of a title and a detail line; a tap reports the row's position.
 */
class TextRowAdapter(
    private val rows: List<Pair<String, String>>,
    private val onClick: (Int) -> Unit = {}
) : RecyclerView.Adapter<TextRowAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The row's views are looked up by their platform ids on each bind, because the holder
        // keeps no references to them.
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = rows[position].first
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = rows[position].second
        holder.itemView.setOnClickListener { onClick(position) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
