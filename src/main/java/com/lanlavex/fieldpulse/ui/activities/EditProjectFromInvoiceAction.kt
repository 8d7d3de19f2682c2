/*
 * Opens the project editor for the customer linked to the current invoice.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle

class EditProjectFromInvoiceAction(
    private val invoiceActivity: InvoiceActivity
) : () -> Unit {
    override fun invoke() {
        // Reads invoice and customer at call time, so a null invoice or customer passes a null id
        // to the editor.
        EditProjectActivity.launch(
            invoiceActivity.activity,
            ParentBundle(
                Parent.CUSTOMER,
                invoiceActivity.invoice?.relatedCustomer?.id,
            )
        )
    }
}
