/*
 * Uses plain string equality for both identity and content, so any changed string is treated as a
 * removal plus an insertion.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/** Voicemails are their recording addresses. */
class VoicemailDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
