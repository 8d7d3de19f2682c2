/*
 * Gson reads and writes these settings through the SerializedName keys. Because the class has a
 * no-argument constructor, Gson runs the property initializers first, so any key the server leaves
 * out keeps the default shown here. Being Serializable, an instance can also go into an Intent
 * extra or Bundle as one object.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What an invoice PDF shows. A new instance shows everything and attaches no contract.
 */
class AdvancedInvoiceSettings : Serializable {
    @SerializedName("amount_due_display_type")
    var amountDueDisplayType: AmountDueDisplayType = AmountDueDisplayType.REMAINING_BALANCE

    @SerializedName("amount_due_display_value")
    var amountDueDisplayValue: String? = null

    /**
     * Gson matches on the SerializedName key, not the Kotlin name, so a property can be renamed
     * without changing the JSON. From Java these read as isDisplayLineItemDescriptions() and
     * setDisplayLineItemDescriptions().
     */
    @SerializedName("display_line_item_descriptions")
    var isDisplayLineItemDescriptions: Boolean = true

    @SerializedName("invoice_show_item_sku")
    var isInvoiceShowItemSku: Boolean = true

    @SerializedName("display_total_tax")
    var isDisplayTotalTax: Boolean = true

    @SerializedName("display_line_item_tax")
    var isDisplayLineItemTax: Boolean = true

    @SerializedName("display_line_item_quantity")
    var isDisplayLineItemQuantity: Boolean = true

    @SerializedName("display_line_item_unit_price")
    var isDisplayLineItemUnitPrice: Boolean = true

    @SerializedName("display_line_item_total_price")
    var isDisplayLineItemTotalPrice: Boolean = true

    @SerializedName("invoice_show_service_address")
    var isInvoiceShowServiceAddress: Boolean = true

    @SerializedName("invoice_show_job_title")
    var isInvoiceShowJobTitle: Boolean = true

    @SerializedName("invoice_show_job_location")
    var isInvoiceShowJobLocation: Boolean = true

    @SerializedName("invoice_show_assigned_members")
    var isInvoiceShowAssignedMembers: Boolean = true

    @SerializedName("invoice_show_author")
    var isInvoiceShowAuthor: Boolean = true

    @SerializedName("attach_contract")
    var isAttachContract: Boolean = false

    @SerializedName("contract_id")
    var contractId: String? = null

    /**
     * Stays 0 until the server sends a count.
     */
    @SerializedName("invoice_contract_signature_lines")
    var invoiceContractSignatureLines: Int = 0
}
