/*
 * Shows a filter panel with one toggleable chip per OrderStatus and reads or changes which chips
 * are active; each chip keeps its own state in its ItemStatus.
 */
package com.lanlavex.fieldpulse.orders.ui.views.status

import android.content.Context
import android.util.AttributeSet
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.orders.R
import com.google.android.flexbox.FlexboxLayout

class FilterStatusBlock : FlexboxLayout {

    val statuses: ArrayList<ItemStatus> = arrayListOf()

    lateinit var parentPanel: FlexboxLayout

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.filter_status_block, this)

        parentPanel = findViewById(R.id.parentPanel)

        // Chips are built in enum declaration order, which is also the order that
        // getSelectedStatuses returns.
        OrderStatus.values().forEach {
            statuses.add(ItemStatus(context, it))
        }

        parentPanel.removeAllViews()

        statuses.forEach {
            parentPanel.addView(it.view)
        }
    }

    /**
     * Only turns matching chips on and leaves already active chips active, so call clearStatuses
     * first to replace a selection.
     */
    fun setStatuses(orderStatuses: List<OrderStatus>) {
        statuses.filter {
            orderStatuses.contains(it.status)
        }.forEach {
            it.setActive()
        }
    }

    fun getSelectedStatuses(): List<OrderStatus> {
        return statuses.filter { it.active }.map { it.status }
    }

    fun clearStatuses() {
        statuses.forEach {
            it.removeActive()
        }
    }

    fun selectAllStatuses(){
        statuses.forEach {
            it.setActive()
        }
    }
}
