/*
 * Lets DiffUtil match call rows by id and redraw a matched row only when equals finds the two Call
 * values differ.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlavex.fieldpulse.engage.model.Call

class CallsDiffCallback : DiffUtil.ItemCallback<Call>() {
    override fun areItemsTheSame(oldItem: Call, newItem: Call) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Call, newItem: Call) = oldItem == newItem
}
