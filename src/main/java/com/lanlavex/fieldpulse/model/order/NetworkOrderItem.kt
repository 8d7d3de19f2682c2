/*
 * Describes one order line as Gson reads and writes it, with SerializedName giving snake_case JSON
 * keys for multi-word fields.
 */
package com.lanlavex.fieldpulse.model.order

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

data class NetworkOrderItem(

    val id: IdField?,
    val title: String,
    val type: String,
    @SerializedName("unit_cost")
    val unitCost: String,
    val price: String?,
    @SerializedName("unit_measure")
    val unitMeasure: String?,
    @SerializedName("is_taxed")
    val isTaxed: Boolean,
    val quantity: String,
    @SerializedName("tax_rate")
    val taxRate: String?,

    @SerializedName("payment_status")
    val paymentStatus: String = NetworkPaymentStatus.UNPAID.rawValue,
    @SerializedName("external_id")
    val externalId: IdField?,
    @SerializedName("external_type")
    val externalType: String = "",
    @SerializedName("external_sync_status")
    val externalSyncStatus: String = "",
)
