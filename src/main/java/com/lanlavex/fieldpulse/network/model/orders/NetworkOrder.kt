/*
 * Describes one order placed with a vendor, shaped to match a JSON payload that Gson fills by
 * reflection. Scalar values stay in their raw wire form, with dates, tax rate and identifiers all
 * kept as strings. The linked vendor, customer, job, project, invoice, assigned user and line
 * items are embedded as nested objects in the same payload.
 */
package com.lanlavex.fieldpulse.network.model.orders

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.NetworkOrderItem
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.lanlavex.fieldpulse.network.model.NetworkJob
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the snake_case JSON key for its property; properties without one, such
 * as title, status, cuid and items, are read under their own names. The key assigned fills user,
 * separate from assigned_id, which holds only the identifier. Likewise, vendor, customer, job,
 * project and invoice each sit beside their own id field. Nullable types mark the fields this
 * model allows to be absent, for example orderNumber and receivedAt.
 */
data class NetworkOrder(
    @SerializedName("id") val id: IdField,
    @SerializedName("vendor_type") val vendorType: String,
    @SerializedName("vendor_id") val vendorId: String,
    @SerializedName("vendor_name") val vendorName: String,
    val title: String,
    @SerializedName("order_number") val orderNumber: String?,
    val status: String?,
    @SerializedName("payment_status") val paymentStatus: String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("order_at") val orderAt: String?,
    @SerializedName("expected_delivery_at") val expectedDeliveryAt: String,
    @SerializedName("received_at") val receivedAt: String?,
    @SerializedName("tax_rate") val taxRate: String,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("job_id") val jobId: String?,
    @SerializedName("project_id") val projectId: String?,
    @SerializedName("invoice_id") val invoiceId: String?,
    @SerializedName("assigned_id") val assignedId: String,
    @SerializedName("order_phone") val orderPhone: String,
    @SerializedName("order_email") val orderEmail: String,
    @SerializedName("delivery_method") val deliveryMethod: String,
    @SerializedName("delivery_address") val deliveryAddress: String,
    @SerializedName("delivery_flat") val deliveryFlat: String?,
    @SerializedName("delivery_city") val deliveryCity: String?,
    @SerializedName("delivery_state") val deliveryState: String?,
    @SerializedName("delivery_postcode") val deliveryPostcode: String?,
    @SerializedName("pickup_branch_id") val pickupBranchId: String?,
    @SerializedName("delivery_instruction") val deliveryInstructions: String?,
    @SerializedName("is_purchased") val isPurchased: Boolean,
    val cuid: String,
    @SerializedName("deleted_at") val deletedAt: String?,
    val items: List<NetworkOrderItem>,
    val vendor: NetworkSupplier?,
    val customer: NetworkCustomer?,
    val job: NetworkJob?,
    val project: Project?,
    val invoice: Invoice,
    @SerializedName("assigned") val user: User?
)
