/*
 * Shows each PaymentOption as one RecyclerView row, with the title string and image taken from the
 * enum constant.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R

class PaymentOptionsListAdapter(
    val context: Context,
    val options: List<PaymentOption>
) : RecyclerView.Adapter<PaymentOptionsListAdapter.OptionViewHolder>() {

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_payment_option, parent, false))

    override fun getItemCount() = options.size

    /**
     * The holder keeps no view references, so the title and icon views are looked up again on
     * every bind.
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.itemView.findViewById<TextView>(R.id.title).setText(option.title)
        holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(option.image)
    }
}
