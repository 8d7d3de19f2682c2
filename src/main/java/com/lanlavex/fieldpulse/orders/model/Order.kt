/*
 * Holds one supplier order: identifiers, order and payment status, delivery dates, contact
 * details, line items and links to parent records. Optional included objects (assigned user,
 * customer, job, project, invoice) sit beside their id fields and may be null even when the id is
 * set. Only status, payment status, expected delivery, received time and invoice id are mutable
 * after construction.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus

import org.joda.time.DateTime

/**
 * The generated equals and hashCode compare linkedEntities by array identity rather than contents,
 * because it is an Array; isArchived is the only parameter with a default.
 */
data class Order(
    val id: String,
    val supplier: Supplier?,
    val title: String,
    val orderNumber: String?,
    val cuid: String?,
    var status: OrderStatus,
    var paymentStatus: PaymentStatus,
    val linkedEntities: Array<ParentBundle>,
    val deliveryDetails: DeliveryDetails,
    val isPurchased: Boolean,
    val taxRate: Double,
    val createdAt: DateTime?,
    val orderedAt: DateTime?,
    var expectedDeliveryAt: DateTime?,
    var receivedAt: DateTime?,
    val orderPhone: String,
    val orderEmail: String,
    val assignedUserId: String,
    val customerId: String?,
    val deletedAt: DateTime?,

    // Included objects
    val assignedUser: User?,
    val customer: Customer?,

    val jobId: String?,
    var invoiceId: String?,
    val projectId: String?,

    val job: Job?,
    val project: Project?,
    val invoice: Invoice?,

    val items: List<OrderItem>,

    val isArchived: Boolean = false
) {

    /**
     * Computed on each access from the included customer, giving an empty string when that object
     * is null.
     */
    val customerName: String
    get() = customer?.presentationName ?: ""

}
