/*
 * Backs a ListView-style popup with one platform text row per item, reusing convertView when one
 * is given. Each row gets the item's title, its icon as the left drawable, and bold or normal
 * type.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanlavex.fieldpulse.model.PopupItem

/**
 * Rows of the status popup: icon and title, the current choice in bold.
 */
class SchedulePopupAdapter(private val context: Context, private val items: List<PopupItem>) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val item = items[position]
        view.setText(item.title)
        view.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        // Both weights are set each time because a reused row would otherwise keep the bold of the
        // item it showed before.
        view.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
