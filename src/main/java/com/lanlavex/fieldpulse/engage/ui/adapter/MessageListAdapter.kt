/*
 * Shows a paged list of chat messages in two row layouts: the sent layout for messages whose
 * author is of the base-user type, and the received layout for all others. For each row it
 * compares the message with the one at the next adapter position to decide whether the day header
 * and the avatar repeat. It then passes that result to the matching holder's bind. Both holders
 * share the adapter's context and company, and sent rows also get the download callback.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.databinding.ItemMessageReceivedBinding
import com.engage.engage.databinding.ItemMessageSentBinding
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.model.Company
import com.stfalcon.chatkit.utils.DateFormatter

class MessageListAdapter(private val currentUserId: String,
                         val context: Context,
                         private val company: Company,
                         private val downloadFileListener: (message: Message, url: String) -> Unit)
    : PagedListAdapter<Message, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(MessageCallback()).build()) {

    private val VIEW_TYPE_MESSAGE_SENT = 1
    private val VIEW_TYPE_MESSAGE_RECEIVED = 2

    val TYPE_DATE = 0

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) ReceivedMessageHolder(ItemMessageReceivedBinding.inflate(inflater, parent, false), context, company)
        else SentMessageHolder(ItemMessageSentBinding.inflate(inflater, parent, false), context, company, downloadFileListener)
    }

    /**
     * The id is the hash of messageId widened to Long. A null item or a null messageId gives 0, so
     * all such rows share one id under the stable ids turned on above.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.messageId?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        // The item at position + 1 is treated as the previous message. On the last row, for
        // example position 4 of 5 items, index 5 lies outside 0..4, so there is none.
        val prevMessage = if (position + 1 in 0..(itemCount - 1)) getItem(position + 1) else null
        val isSameDay: Boolean
        val isNewUser: Boolean
        if (prevMessage != null && message != null) {
            isSameDay = DateFormatter.isSameDay(message.createdAt, prevMessage.createdAt)
            isNewUser = prevMessage.author?.id != message.author?.id
        } else {
            isSameDay = false
            isNewUser = true
        }
        // The avatar is always shown on a new day, otherwise only when the author changes
        val isAvatar = if (isSameDay) isNewUser else true
        when (holder.itemViewType) {
            VIEW_TYPE_MESSAGE_RECEIVED -> message?.apply {
                (holder as ReceivedMessageHolder).bind(this, isSameDay)
            }
            VIEW_TYPE_MESSAGE_SENT -> message?.apply {
                (holder as SentMessageHolder).bind(this, isSameDay, isAvatar)
            }
        }
    }

    /**
     * A null item or a null author also falls to the received layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (message?.author?.type == ConversationEntityType.BASE_USER) {
            VIEW_TYPE_MESSAGE_SENT
        } else {
            VIEW_TYPE_MESSAGE_RECEIVED
        }
    }
}
