package com.lanlavex.fieldpulse.engage.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlavex.fieldpulse.engage.model.ICustomer

/** The same customer by id; the same content when every field is equal. */
class CustomersDiffCallback : DiffUtil.ItemCallback<ICustomer>() {
    override fun areItemsTheSame(oldItem: ICustomer, newItem: ICustomer) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ICustomer, newItem: ICustomer) = oldItem == newItem
}
