package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * A saved set of invoice lines to start new invoices from.
 */
class InvoiceTemplate(
    val id: String?,
    val title: String,
    @SerializedName("line_items")
    val lineItems: List<InvoiceLineItemResponse>
)
