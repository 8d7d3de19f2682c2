/*
 * Shows a paged list of conversations, one data-bound row per conversation. For each position the
 * adapter sets a click handler that passes the conversation to the caller's listener, then has the
 * holder fill the row. The row title is the customer's name when there is one and the formatted
 * display number otherwise. The date comes from the conversation's update time, formatted for the
 * company's country.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.databinding.ItemListChatBinding
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.engage.util.displayNumber
import com.lanlavex.fieldpulse.engage.util.PhoneHelper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.User
import timber.log.Timber

class ChatListAdapter(private val user: User, private val company: Company,
                      private val onClickListener: (Conversation) -> Unit) :
        PagedListAdapter<Conversation, ChatListAdapter.ViewHolder>(ChatItemDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null placeholder item still gets a handler, but that handler does nothing.
        holder.binding.root.setOnClickListener { item?.let { onClickListener(item) } }
        // Binding is skipped for placeholders, and the last-row flag compares against the
        // adapter's current item count.
        item?.let {  holder.bind(item, user, company, position == itemCount - 1) }
    }


    class ViewHolder private constructor(val binding: ItemListChatBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Conversation, user: User, company: Company, isLast: Boolean) {
            Timber.d("Binding `${item.lastMessage?.message}`. isRead = ${item.lastMessage?.isRead}")
            binding.run {
                conversation = item
                currentUser = user
                // With no customer the title already holds the number, so the separate number line
                // is hidden below to avoid showing it twice.
                txtTitle.text = if (item.customer != null) item.customer?.presentationName
                        else PhoneHelper.withCompany(company).phoneFormatter(item.displayNumber(user))
                txtNumber.text = PhoneHelper.withCompany(company).phoneFormatter(item.displayNumber(user))
                txtNumber.visibility = if (item.customer == null) View.GONE else View.VISIBLE

                isLastItem = isLast
            }
            binding.txtDate.text = LocalizationFormat(company.country).conversationDateFormat().print(item.updatedAt)
        }

        companion object {
            /**
             * Inflates the row without attaching it to the parent, because RecyclerView attaches
             * rows itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val li = LayoutInflater.from(parent.context)
                val binding = ItemListChatBinding.inflate(li, parent,false)
                return ViewHolder(binding)
            }
        }
    }
}
