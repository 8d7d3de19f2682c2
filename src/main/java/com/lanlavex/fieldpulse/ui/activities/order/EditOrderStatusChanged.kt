/*
 * Handles a new order status by storing it on the activity and then redrawing the status block
 * with it.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.orders.util.CustomSetter

import kotlin.jvm.internal.Lambda

internal class EditOrderStatusChanged(private val activity: EditOrderActivity) : Lambda<Unit>(1), (OrderStatus) -> Unit {

    override fun invoke(newStatus: OrderStatus) {
        // The field and the block are updated together, so neither is left stale after a change.
        activity.status = newStatus
        CustomSetter.setStatus(activity.binding.statusBlock, newStatus)
    }
}
