/*
 * Gathers the fields of an order update for JSON through Gson. SerializedName maps each annotated
 * property to its snake_case key, while unannotated ones such as title, status and items keep
 * their property names. Every field starts as null, so a caller sets only the values it needs.
 * Subclasses can override the properties marked open.
 */
package com.lanlavex.fieldpulse.model.order

import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.google.gson.annotations.SerializedName

open class UpdateOrderRequest {

    // Basic info
    @SerializedName("vendor_number") var orderNumber: String? = null
    var title: String? = null
    open var status: String? = null
    @SerializedName("payment_status") var paymentStatus: String? = null

    // Delivery details
    @SerializedName("expected_delivery_at") open var expectedDeliveryAt: Long? = null
    @SerializedName("delivery_address") var deliveryAddress: String? = null
    @SerializedName("delivery_instruction") var deliveryInstructions: String? = null
    @SerializedName("delivery_method") open var deliveryMethod: String? = null
    @SerializedName("delivery_city") var deliveryCity: String? = null
    @SerializedName("delivery_state") var deliveryState: String? = null
    @SerializedName("delivery_postcode") var deliveryPostcode: String? = null
    @SerializedName("delivery_flat") var deliveryFlat: String? = null

    // Customer and user
    @SerializedName("customer_id") open var customerId: String? = null
    /**
     * Holds the assigned user but goes under the assigned_id key, so the Kotlin name and the JSON
     * name differ.
     */
    @SerializedName("assigned_id") open var userId: String? = null

    // Vendor information
    @SerializedName("vendor_type") var vendorType: String? = null
    @SerializedName("vendor_id") var vendorId: String? = null
    @SerializedName("vendor_name") var vendorName: String? = null

    // Other fields
    @SerializedName("tax_rate") open var taxRate: String? = null
    @SerializedName("job_id") var jobId: String? = null
    @SerializedName("project_id") var projectId: String? = null
    @SerializedName("pickup_branch_id") var pickupBranchId: String? = null
    @SerializedName("invoice_id") var invoiceId: String? = null
    @SerializedName("is_purchased") open var isPurchased: Boolean? = null

    open var items: List<NetworkOrderItem>? = null

    /**
     * orderAt and receivedAt are Long values while createdAt is a String, so they appear in JSON
     * as numbers and a string respectively.
     */
    @SerializedName("order_at") var orderAt: Long? = null
    @SerializedName("order_email") open var orderEmail: String? = null
    @SerializedName("order_phone") open var orderPhone: String? = null

    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("received_at") var receivedAt: Long? = null

    /**
     * Renders the request as JSON, so printing it shows the object as Gson encodes it with the
     * provider's settings.
     */
    override fun toString(): String {
        return GsonProvider.gson().toJson(this)
    }
}
