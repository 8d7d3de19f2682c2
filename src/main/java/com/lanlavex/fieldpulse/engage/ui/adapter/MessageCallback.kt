package com.lanlavex.fieldpulse.engage.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlavex.fieldpulse.engage.model.Message

/**
 * Rows are the same message when their ids match; the content compares every field, media and
 * author included.
 */
class MessageCallback : DiffUtil.ItemCallback<Message>() {

    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.messageId == newItem.messageId

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
}
