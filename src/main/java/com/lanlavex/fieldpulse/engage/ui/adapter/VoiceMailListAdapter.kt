/*
 * Paged adapter over string items that inflates one voicemail row per view holder. Binding only
 * flushes pending data-binding work, so no item value is applied to the row here.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.databinding.ItemVoiceMailBinding

class VoiceMailListAdapter(val context: Context) : PagedListAdapter<String, VoiceMailListAdapter.ViewHolder>(VoicemailDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVoiceMailBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.apply {
            return ViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.apply {
            executePendingBindings()
        }
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the view carries no data binding, in which case onBindViewHolder does nothing.
         */
        val binding: ItemVoiceMailBinding? = DataBindingUtil.bind(view)
    }
}
