/*
 * Builds one team-member chip showing the pair's second value, and passes itself to the listener
 * on each tap.
 */
package com.lanlavex.fieldpulse.orders.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.lanlavex.fieldpulse.orders.R

class ItemTeamMember(
    val context: Context,
    val user: Pair<String, String>,
    listener: (ItemTeamMember) -> Unit
) {
    private val parent: FrameLayout
    private val view: CardView

    init {
        parent = LayoutInflater.from(context)
            .inflate(R.layout.filter_customer_status, null, false) as FrameLayout
        view = parent.findViewById(R.id.card_view)
        view.findViewById<TextView>(R.id.textStatus).text = user.second
        view.setOnClickListener {
            listener.invoke(this)
        }
    }

    fun getView() = parent
}
