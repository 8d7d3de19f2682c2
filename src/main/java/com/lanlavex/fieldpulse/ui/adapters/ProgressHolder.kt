package com.lanlavex.fieldpulse.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.databinding.ItemProgresBinding

/** The loading row at the end of a paged list. */
class ProgressHolder(binding: ItemProgresBinding) : RecyclerView.ViewHolder(binding.root)
