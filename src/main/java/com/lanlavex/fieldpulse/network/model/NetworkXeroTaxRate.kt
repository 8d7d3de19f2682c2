package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

/**
 * A Xero tax rate as the server sends it: the rate in percent and the account classes it may be
 * used with.
 */
data class NetworkXeroTaxRate(
    val id: IdField,
    val name: String,
    @SerializedName("tax_rate")
    val taxRate: Double,
    @SerializedName("tax_type")
    val taxType: String,
    @SerializedName("can_apply_to_assets")
    val canApplyToAssets: Boolean,
    @SerializedName("can_apply_to_equity")
    val canApplyToEquity: Boolean,
    @SerializedName("can_apply_to_expenses")
    val canApplyToExpenses: Boolean,
    @SerializedName("can_apply_to_liabilities")
    val canApplyToLiabilities: Boolean,
    @SerializedName("can_apply_to_revenue")
    val canApplyToRevenue: Boolean
)
