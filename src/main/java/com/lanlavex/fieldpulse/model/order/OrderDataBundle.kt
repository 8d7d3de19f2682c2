package com.lanlavex.fieldpulse.model.order

import com.lanlavex.fieldpulse.model.CustomerInfoBundle
import com.lanlavex.fieldpulse.model.InvoiceStatus
import java.io.Serializable

/**
 * What an invoice or estimate made from an order starts with: its title and status, the order's
 * items, and the customer, job and project the order is linked to.
 */
data class OrderDataBundle(
    val title: String,
    val invoiceStatus: InvoiceStatus,
    val items: List<OrderItem>,
    val customer: CustomerInfoBundle,
    val job: JobBundle?,
    val project: ProjectBundle?
) : Serializable
