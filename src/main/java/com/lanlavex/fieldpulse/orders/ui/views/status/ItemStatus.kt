/*
 * Builds one status chip from an inflated layout and switches it between an inactive and an active
 * colour pair, either by a tap or through setActive and removeActive. Every path that changes the
 * active flag also sets the matching colours, so the flag always agrees with what the chip shows.
 */
package com.lanlavex.fieldpulse.orders.ui.views.status

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.R

class ItemStatus(val context: Context, val status: OrderStatus) {

    private val cardView: CardView

    val view: FrameLayout

    val cardColor = Color.parseColor("#8FE6E5E5")
    val cardActiveColor = Color.parseColor("#3192CC")
    /**
     * The night mode preference is read once, at construction, so a chip keeps the inactive text
     * colour it was created with even if the setting changes later.
     */
    val textColor = Color.parseColor(if (PreferencesUtils.getInstance().restoreNightMode()) "#e7e7e7" else "#8F8F8F")
    val textActiveColor = Color.parseColor("#FFFFFF")

    /**
     * FilterStatusBlock reads this to report the selection; only code inside this class can change
     * it.
     */
    var active = false
        private set

    init {
        val inflater = LayoutInflater.from(context)

        // The view is inflated without a parent, so the owner must add it to a layout before the
        // chip appears.
        view = inflater.inflate(R.layout.filter_item_status, null, false) as FrameLayout
        cardView = view.findViewById(R.id.card_view)
        cardView.findViewById<TextView>(R.id.textStatus).text = getStatusText(status)

        cardView.setCardBackgroundColor(cardColor)
        cardView.findViewById<TextView>(R.id.textStatus).setTextColor(textColor)

        // A tap flips the state: an active chip goes back to the inactive colours, and an inactive
        // chip takes the active ones.
        cardView.setOnClickListener {
            if (active) {
                cardView.setCardBackgroundColor(cardColor)
                cardView.findViewById<TextView>(R.id.textStatus).setTextColor(textColor)
                active = false
            } else {
                cardView.setCardBackgroundColor(cardActiveColor)
                cardView.findViewById<TextView>(R.id.textStatus).setTextColor(textActiveColor)
                active = true
            }
        }
    }

    fun setActive() {
        cardView.setCardBackgroundColor(cardActiveColor)
        cardView.findViewById<TextView>(R.id.textStatus).setTextColor(textActiveColor)
        active = true
    }

    fun removeActive() {
        cardView.setCardBackgroundColor(cardColor)
        cardView.findViewById<TextView>(R.id.textStatus).setTextColor(textColor)
        active = false
    }

    /**
     * The when is used as an expression, so it must cover every OrderStatus; adding a new status
     * will not compile until it gets a label here.
     */
    private fun getStatusText(status: OrderStatus): String {
        return when (status) {
            OrderStatus.COMPOSE -> "Compose"
            OrderStatus.DRAFT -> "Draft"
            OrderStatus.ORDERED -> "Ordered"
            OrderStatus.PENDING -> "Pending"
            OrderStatus.ROUTE -> "En Route"
            OrderStatus.READY_FOR_PICKUP -> "Ready For Pickup"
            OrderStatus.PARTIALLY_RECEIVED -> "Partially Received"
            OrderStatus.RECEIVED -> "Received"
            OrderStatus.COMPLETED -> "Completed"
            OrderStatus.CANCELED -> "Canceled"
            OrderStatus.ISSUE -> "Issue"
        }
    }
}
