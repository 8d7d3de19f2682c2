/*
 * Acts as a data-binding adapter that paints an order-status badge. It sets the CardView
 * background color and the text of its textStatus child from the OrderStatus value. The text color
 * is reset to white first. Only ROUTE overrides it afterwards.
 */
package com.lanlavex.fieldpulse.orders.util

import android.graphics.Color
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.orders.R

object CustomSetter {

    @JvmStatic
    @BindingAdapter("bind:setStatus")
    fun setStatus(layout: CardView, status: OrderStatus) {
        // The reset comes first so a card rebound from ROUTE does not keep the green text under
        // another status.
        layout.findViewById<TextView>(R.id.textStatus).setTextColor(Color.parseColor("#FFFFFF"))
        when (status) {
            OrderStatus.COMPOSE -> {
                layout.setCardBackgroundColor(Color.parseColor("#8FA0B7"))
                layout.findViewById<TextView>(R.id.textStatus).text = "COMPOSE"
            }
            OrderStatus.DRAFT -> {
                layout.setCardBackgroundColor(Color.parseColor("#F2BD22"))
                layout.findViewById<TextView>(R.id.textStatus).text = "DRAFT"
            }
            OrderStatus.ORDERED -> {
                layout.setCardBackgroundColor(Color.parseColor("#58D0FF"))
                layout.findViewById<TextView>(R.id.textStatus).text = "ORDERED"
            }
            OrderStatus.PENDING -> {
                layout.setCardBackgroundColor(Color.parseColor("#007ABE"))
                layout.findViewById<TextView>(R.id.textStatus).text = "PENDING"
            }
            OrderStatus.ROUTE -> {
                layout.setCardBackgroundColor(Color.parseColor("#BEF097"))
                layout.findViewById<TextView>(R.id.textStatus).text = "EN ROUTE"
                // Runs after the white reset, so this green text applies only while the status is
                // ROUTE.
                layout.findViewById<TextView>(R.id.textStatus).setTextColor(Color.parseColor("#2E7D32"))
            }
            OrderStatus.READY_FOR_PICKUP -> {
                layout.setCardBackgroundColor(Color.parseColor("#71C500"))
                layout.findViewById<TextView>(R.id.textStatus).text = "READY FOR PICKUP"
            }
            OrderStatus.PARTIALLY_RECEIVED -> {
                layout.setCardBackgroundColor(Color.parseColor("#7BC706"))
                layout.findViewById<TextView>(R.id.textStatus).text = "PARTIALLY RECEIVED"
            }
            OrderStatus.RECEIVED -> {
                layout.setCardBackgroundColor(Color.parseColor("#66A706"))
                layout.findViewById<TextView>(R.id.textStatus).text = "RECEIVED"
            }
            OrderStatus.COMPLETED -> {
                layout.setCardBackgroundColor(Color.parseColor("#8449BA"))
                layout.findViewById<TextView>(R.id.textStatus).text = "COMPLETED"
            }
            OrderStatus.CANCELED -> {
                layout.setCardBackgroundColor(Color.parseColor("#EE5554"))
                layout.findViewById<TextView>(R.id.textStatus).text = "CANCELED"
            }
            // ISSUE shares CANCELED's background color, so only the label tells them apart.
            OrderStatus.ISSUE -> {
                layout.setCardBackgroundColor(Color.parseColor("#EE5554"))
                layout.findViewById<TextView>(R.id.textStatus).text = "ISSUE"
            }
            else -> {}
        }
    }
}
