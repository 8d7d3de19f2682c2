/*
 * Opens the service editor from an invoice, passing the current user and the invoice's customer as
 * parent.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle

class EditServiceFromInvoiceAction(val invoiceActivity: InvoiceActivity) : () -> Unit {
    override fun invoke() {
        // The customer id is looked up on each invocation and is null when the invoice or its
        // customer is missing.
        EditServiceActivity.launchFromInvoice(
            invoiceActivity.activity,
            invoiceActivity.oneUser,
            ParentBundle(
                Parent.CUSTOMER,
                invoiceActivity.invoice?.relatedCustomer?.id
            )
        )
    }
}
