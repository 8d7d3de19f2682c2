/*
 * Shows a list of items as single text rows in a RecyclerView, each inflated from
 * item_single_line. The row text depends on the item's runtime type, which the holder checks when
 * binding. A completed ripple on the row calls onClick with the position captured at bind time.
 * addAll swaps in a new list and redraws everything, and get reads straight from the current list.
 */
package com.lanlavex.fieldpulse.ui.adapters.universal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormTemplateViewModel
import com.lanlavex.fieldpulse.model.HazardCoSwms

class SingleLineAdapter<T>(
    val context: Context,
    var list: List<T>,
    val onClick: (Int) -> Unit
    ) :
    RecyclerView.Adapter<SingleLineAdapter.ViewHolder<in T>>() {

    val mInflater by lazy { LayoutInflater.from(context) }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        return ViewHolder(mInflater.inflate(R.layout.item_single_line, parent, false), onClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder<in T>, position: Int) {
        holder.bindData(list[position], position)
    }

    fun addAll(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the current list.
     */
    operator fun get(position: Int) = list[position]

    fun clear() {
        list = listOf()

    }

    class ViewHolder<T>(
        val view: View, val onClick: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {

        /**
         * The text comes from title for CustomFormTemplateViewModel and HazardCoSwms and from cuid
         * for CustomForm; any other type leaves txtName as it was.
         */
        fun bindData(data: T, position: Int) {
            when (data) {
                is CustomFormTemplateViewModel -> {
                    view.findViewById<TextView>(R.id.txtName).text = data.title
                }
                is CustomForm -> {
                    view.findViewById<TextView>(R.id.txtName).text = data.cuid
                }
                is HazardCoSwms -> {
                    view.findViewById<TextView>(R.id.txtName).text = data.title
                }
            }

            // Setting the listener again on every bind replaces the previous one, so a reused row
            // reports its new position rather than the old one.
            view.findViewById<RippleView>(R.id.card_ripple).setOnRippleCompleteListener {
                onClick(position)
            }
        }


    }
}
