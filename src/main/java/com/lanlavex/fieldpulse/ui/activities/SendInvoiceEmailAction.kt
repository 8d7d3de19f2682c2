/*
 * Opens the invoice email screen with the invoice and email bundles and the invoice's payment
 * link.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.ui.activities.payments.InvoiceBundle

class SendInvoiceEmailAction(
    private val invoiceActivity: InvoiceActivity,
    private val invoiceBundle: InvoiceBundle,
    private val bundle: ParcelableEmailBundle
) : () -> Unit {
    override fun invoke() {
        // The payment link and its amount are read when invoked, so later changes on the invoice
        // screen are picked up.
        SendInvoiceEmailActivity.launch(
            invoiceActivity,
            invoiceBundle,
            bundle,
            true,
            invoiceActivity.paymentLink,
            invoiceActivity.paymentLinkAmount
        )
    }
}
