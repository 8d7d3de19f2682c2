package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

/**
 * A Xero account as the server sends it; category is the Xero account class, e.g. "REVENUE".
 */
data class NetworkXeroSaleAccount(
    val id: IdField,
    val name: String,
    @SerializedName("tax_type")
    val taxType: String,
    val category: String?
)
