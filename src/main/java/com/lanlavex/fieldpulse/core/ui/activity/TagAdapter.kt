/*
 * Shows each Tag's title in an item_tag_for_list row and reports row clicks, with the row's
 * position, to an optional listener. The item count, the bound items and getTag all index directly
 * into the list given at construction. CustomerSearchByTagActivity uses it for its two-column tag
 * grid.
 */
package com.lanlavex.fieldpulse.core.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.Tag

import kotlinx.android.synthetic.main.item_tag_for_list.view.*

/**
 * Adapter that displays a list of tags to user
 *
 * This adapter helps to display list of tags in to a view
 */
class TagAdapter(val tags : List<Tag>,
                 val context: Context,
                 private val mOnItemClickListener: RecyclerItemClickListener.OnItemClickListener?
) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tags[position])
        // The listener is set on every bind and captures the position from that bind. With a null
        // listener, clicks do nothing.
        holder.view.setOnClickListener {
            mOnItemClickListener?.onItemClick(holder.view, position)
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tag_for_list, parent,false)
        return ViewHolder(view)
    }

    fun getTag(position: Int): Tag {
        // Uses the same indexing as binding, so an out-of-range position throws.
        return tags[position]
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(tag: Tag) {
            with(view) {
                text.text = tag.title
            }
        }

    }

}
