/*
 * Forwards entered comment text unchanged to the invoice screen's comment handling.
 */
package com.lanlavex.fieldpulse.ui.activities

class InvoiceCommentAction(private val invoiceActivity: InvoiceActivity) : (String) -> Unit{
    override fun invoke(commentText: String) {
        invoiceActivity.addComment(commentText)
    }
}
