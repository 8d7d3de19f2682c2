/*
 * Lets DiffUtil match conversation rows by id, then redraw a matched row only when equals finds
 * the old and new Conversation differ.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlavex.fieldpulse.engage.model.Conversation

class ChatItemDiffCallback : DiffUtil.ItemCallback<Conversation>() {
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation) = oldItem == newItem
}
