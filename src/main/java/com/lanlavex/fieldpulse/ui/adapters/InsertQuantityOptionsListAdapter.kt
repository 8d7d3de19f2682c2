/*
 * Shows insert-quantity options in a RecyclerView, one row per entry in options. Each row is
 * inflated from the payment option layout and filled by QuantityActionViewHolder.bind.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R

class InsertQuantityOptionsListAdapter(
    val context: Context,
    val options: List<InsertQuantityOption>
) : RecyclerView.Adapter<QuantityActionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityActionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_payment_option, parent, false)
        return QuantityActionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * The position indexes options directly, so options must not change size without a matching
     * notify call.
     */
    override fun onBindViewHolder(holder: QuantityActionViewHolder, position: Int) {
        holder.bind(options[position])
    }

}
