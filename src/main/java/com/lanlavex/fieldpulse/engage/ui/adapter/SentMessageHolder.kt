/*
 * Binds one sent message row and handles taps on its attachments. The day and avatar flags become
 * a visibility value for the binding, the dates are formatted for the company's country, and each
 * image-container child gets a click handler. LinearLayout children open ImageActivity. Any other
 * child's tag is taken as a media url, whose local copy is opened in an external viewer, or, if
 * not yet stored, passed to the download callback.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.databinding.ItemMessageSentBinding
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.ui.activity.ImageActivity
import com.lanlavex.fieldpulse.model.Company

class SentMessageHolder(val binding: ItemMessageSentBinding,
                        val context: Context,
                        private val company: Company,
                        val downloadFileListener: (message: Message, url: String) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(m: Message, isSameDay: Boolean, isAvatar: Boolean) {
        // With the adapter's flags, a row not on the same day always gives VISIBLE. On the same
        // day, a missing avatar gives GONE and a shown avatar gives the value 4.
        val sameDayVisibility = when {
            isSameDay && !isAvatar -> View.GONE
            isSameDay && isAvatar -> 4
            else -> View.VISIBLE
        }
        binding.message = m
        binding.isSameDay = sameDayVisibility
        binding.headerDate.text = LocalizationFormat(company.country).messagingHeaderDateFormat().print(m.createdAt.time)
        binding.isAvatar = isAvatar
        binding.textMessageTime.text = LocalizationFormat(company.country).messagingTimeCreatedFormat().print(m.createdAt.time)
        binding.executePendingBindings()
        val childCount = binding.images.childCount
        if (childCount > 0) {
            for (i in 0..childCount) {
                binding.images.getChildAt(i)?.setOnClickListener {
                    if (binding.images.getChildAt(i) is LinearLayout) {
                        ImageActivity.launch(context, binding.images.getChildAt(i).tag.toString(), m.id)
                    } else {
                        val url = binding.images.getChildAt(i).tag.toString()
                        // Needs a media entry whose url equals the tag; first throws otherwise.
                        val media = m.media.first { it.url == url }
                        media.localPath?.let {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // NEW_TASK lets the start succeed from a context that is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setDataAndType(Uri.parse(it), media.contentType)
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show()
                            }
                        } ?: downloadFileListener(m, url)
                    }
                }
            }
        }
    }
}
