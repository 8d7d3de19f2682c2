/*
 * Binds one received message row. It sets the message and day flag on the generated binding and
 * fills the header date and time texts in the company country's format. It then makes each
 * LinearLayout child of the image container open ImageActivity with that child's tag and the
 * message id.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.databinding.ItemMessageReceivedBinding
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.ui.activity.ImageActivity
import com.lanlavex.fieldpulse.model.Company

class ReceivedMessageHolder(val binding: ItemMessageReceivedBinding,
                            val context: Context,
                            val company: Company) : RecyclerView.ViewHolder(binding.root) {

    fun bind(m: Message, isSameDay: Boolean) {
        binding.message = m
        binding.isSameDay = isSameDay
        binding.headerDate.text = LocalizationFormat(company.country).messagingHeaderDateFormat().print(m.createdAt.time)
        binding.textMessageTime.text = LocalizationFormat(company.country).messagingTimeCreatedFormat().print(m.createdAt.time)
        // Applies the values set above right away, before the image children are read.
        binding.executePendingBindings()
        val childCount = binding.images.childCount
        if (childCount > 0) {
            for (i in 0..childCount) {
                // The child is looked up again at click time, so the listener acts on whatever
                // view sits at index i at that moment.
                binding.images.getChildAt(i)?.setOnClickListener {
                    if (binding.images.getChildAt(i) is LinearLayout) {
                        ImageActivity.launch(context, binding.images.getChildAt(i).tag.toString(), m.id)
                    }
                }
            }
        }
    }
}
