/*
 * Writes a CreateOrderRequest as a snake_case JSON object for sending, one property per request
 * field. A null request yields an empty object. Nullable values are written as JSON null rather
 * than omitted, so every key is present whenever the request is not null. The creation timestamp
 * comes from the clock at serialization time, not from the request.
 */
package com.lanlavex.fieldpulse.model.util.converter

import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.order.CreateOrderRequest
import com.lanlavex.fieldpulse.model.util.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime

class CreateOrderDeserializer : JsonSerializer<CreateOrderRequest> {
    override fun serialize(
            src: CreateOrderRequest?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement = JsonObject().apply {
        if (src != null) {
            // Converts the string id to a number, so "12" is written as 12. A null or non-numeric
            // id, such as "abc", is written as JSON null.
            addProperty("id", src.id.value?.toIntOrNull())
            addProperty("status", src.status)
            addProperty("expected_delivery_at", src.expectedDeliveryAt)
            addProperty("tax_rate", src.taxRate)
            addProperty("customer_id", src.customerId)
            // The request's userId is sent under the "assigned_id" key.
            addProperty("assigned_id", src.userId)
            addProperty("order_phone", src.orderPhone)
            addProperty("order_email", src.orderEmail)
            addProperty("delivery_method", src.deliveryMethod)
            addProperty("is_purchased", src.isPurchased)
            // A null item list is written as an empty array, so "items" is never JSON null.
            add("items", src.items?.let { Utils.toJsonArray(it) } ?: JsonArray())
            addProperty("vendor_id", src.vendorId)
            addProperty("vendor_type", src.vendorType)
            addProperty("vendor_name", src.vendorName)
            addProperty("title", src.title)
            addProperty("order_number", src.orderNumber)
            // Uses the current time on every call, so serializing the same request twice can give
            // different created_at values.
            addProperty("created_at", DateTimeHelper.toUnixTime(DateTime.now()))
            addProperty("order_at", src.orderAt)
            addProperty("received_at", src.receivedAt)
            addProperty("job_id", src.jobId)
            addProperty("project_id", src.projectId)
            addProperty("invoice_id", src.invoiceId)
            addProperty("payment_status", src.paymentStatus)
            addProperty("delivery_address", src.deliveryAddress)
            addProperty("delivery_flat", src.deliveryFlat)
            addProperty("delivery_city", src.deliveryCity)
            addProperty("delivery_state", src.deliveryState)
            addProperty("delivery_postcode", src.deliveryPostcode)
            addProperty("pickup_branch_id", src.pickupBranchId)
            addProperty("delivery_instructions", src.deliveryInstructions)
        }
    }
}
