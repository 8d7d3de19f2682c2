/*
 * Builds the JSON body for an UpdateOrderRequest by mapping each request property to a snake_case
 * key. A null request produces an empty object. Items are converted with Utils.toJsonArray, and
 * created_at is the only value that does not come from the request.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.order.UpdateOrderRequest
import com.lanlavex.fieldpulse.model.util.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import java.lang.reflect.Type

class UpdateOrderRequestSerializer : JsonSerializer<UpdateOrderRequest> {

    override fun serialize(
        request: UpdateOrderRequest?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonObject().apply {
            // When there is no request, none of the keys below are written, so the result is {}.
            request?.let {
                addProperty("status", request.status)

                addProperty("expected_delivery_at", request.expectedDeliveryAt)

                addProperty("tax_rate", request.taxRate)

                addProperty("customer_id", request.customerId)

                // The request's userId goes out under the key assigned_id, not a user key.
                addProperty("assigned_id", request.userId)

                addProperty("order_phone", request.orderPhone)

                addProperty("order_email", request.orderEmail)

                addProperty("delivery_method", request.deliveryMethod)

                addProperty("is_purchased", request.isPurchased)

                // Missing items still produce an empty items array, so the items key is present
                // whenever a request is given.
                val jsonContainer = request.items?.let { Utils.toJsonArray(it) } ?: JsonArray()
                add("items", jsonContainer)

                addProperty("vendor_id", request.vendorId)

                addProperty("vendor_type", request.vendorType)

                addProperty("vendor_name", request.vendorName)

                addProperty("title", request.title)

                addProperty("order_number", request.orderNumber)

                // created_at is stamped with the current time each time serialization runs,
                // converted by DateTimeHelper.toUnixTime. Serializing the same request twice can
                // therefore give two different values.
                addProperty("created_at", DateTimeHelper.toUnixTime(DateTime.now()))

                addProperty("order_at", request.orderAt)

                addProperty("received_at", request.receivedAt)

                addProperty("job_id", request.jobId)

                addProperty("project_id", request.projectId)

                addProperty("invoice_id", request.invoiceId)

                addProperty("payment_status", request.paymentStatus)

                addProperty("delivery_address", request.deliveryAddress)

                addProperty("delivery_flat", request.deliveryFlat)

                addProperty("delivery_city", request.deliveryCity)

                addProperty("delivery_state", request.deliveryState)

                addProperty("delivery_postcode", request.deliveryPostcode)

                addProperty("pickup_branch_id", request.pickupBranchId)

                addProperty("delivery_instructions", request.deliveryInstructions)
            }
        }
    }
}
