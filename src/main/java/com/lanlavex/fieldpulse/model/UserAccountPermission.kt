/*
 * Holds a user's feature flags, all true by default, plus an invoice-list permission kept as the
 * raw Int the JSON carries and turned into InvoiceListPermission on every read.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The feature permissions picked for a user before saving; everything is allowed at first.
 */
class UserAccountPermission : Serializable {
    @SerializedName("can_view_customer_list")
    var isCanViewCustomerList: Boolean = true

    @SerializedName("can_view_team_timesheets")
    var isCanViewTeamTimesheets: Boolean = true

    @SerializedName("can_open_customer_profiles")
    var isCanOpenCustomerProfiles: Boolean = true

    @SerializedName("invoicing_enabled")
    var isInvoicingEnabled: Boolean = true

    @SerializedName("timesheets_enabled")
    var isTimesheetEnabled: Boolean = true

    @SerializedName("invoice_list_permission")
    private var invoiceListPermissionValue: Int = InvoiceListPermission.FULL_LIST.numericValue

    /**
     * Converted anew on each read, so a value stored through setInvoiceListPermission shows here
     * at once.
     */
    val invoiceListPermission: InvoiceListPermission
        get() = InvoiceListPermission.fromValue(invoiceListPermissionValue)

    fun setInvoiceListPermission(value: Int) {
        invoiceListPermissionValue = value
    }
}
