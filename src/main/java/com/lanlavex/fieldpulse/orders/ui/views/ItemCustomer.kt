/*
 * Builds one chip from the filter_customer_status layout, shows the pair's second value, and on
 * each tap passes itself to the listener so the owning block can remove or handle it.
 */
package com.lanlavex.fieldpulse.orders.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.lanlavex.fieldpulse.orders.R

class ItemCustomer(
    val context: Context,
    val customer: Pair<String, String>,
    listener: (ItemCustomer) -> Unit
) {
    private val parent: FrameLayout
    private val view: CardView
    private var isActive = false


    init {
        // Inflated with no parent, so the root's layout_ attributes are not applied; the container
        // supplies the layout params when it adds the view.
        parent = LayoutInflater.from(context)
            .inflate(R.layout.filter_customer_status, null, false) as FrameLayout
        view = parent.findViewById(R.id.card_view)
        view.findViewById<TextView>(R.id.textStatus).text = customer.second
        view.setOnClickListener {
            listener.invoke(this)
        }
    }

    fun getActive() = isActive

    fun getView() = parent


}
