/*
 * Builds a new-order request whose defaults come from the current clock, and prints it as JSON
 * through the shared Gson instance. Both times are converted by DateTimeHelper; other fields not
 * passed in start as compose status, delivery method, not purchased and no items.
 */
package com.lanlavex.fieldpulse.model.order

import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class CreateOrderRequest(
    @SerializedName("id")
    val id: IdField = IdField(""),
    override var status: String? = OrderStatus.COMPOSE.value,
    override var expectedDeliveryAt: Long? = DateTimeHelper.toUnixTime(DateTime.now()
        .plusDays(1)
        .withTimeAtStartOfDay()
        .withTime(8, 0, 0, 0)
    ),
    override var taxRate: String?,
    override var customerId: String?,
    override var userId: String?,
    override var orderPhone: String?,
    override var orderEmail: String?,
    override var deliveryMethod: String? = NetworkDeliveryMethod.DELIVERY.rawValue,
    override var isPurchased: Boolean? = false,
    override var items: List<NetworkOrderItem>? = emptyList(),

) : UpdateOrderRequest() {
    init {
        // orderAt is inherited rather than a constructor parameter, so it is set here; it keeps
        // the current time of day.
        orderAt = DateTimeHelper.toUnixTime(DateTime.now().plusDays(1))
    }

    override fun toString(): String {
        return GsonProvider.gson().toJson(this)
    }
}
