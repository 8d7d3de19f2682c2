package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import com.lanlavex.fieldpulse.databinding.UpdateItemNothingBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update

/** Row for an update action the feed does not show: draws nothing. */
class NothingHolder(binding: UpdateItemNothingBinding, context: Context) : BaseUpdateViewHolder(binding.root, context) {
    override fun bind(update: Update, company: Company) {}
}
