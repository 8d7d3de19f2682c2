/*
 * Steps through a list of invoices one at a time so each can be marked as paid, and reports to the
 * listener whether the whole list was finished. The caller attaches an activity, then calls
 * openNext once to start and again after each payment screen returns.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceList

class InvoiceListMarkAsPaidFlow(
    val invoices: InvoiceList, private val finishListener: MarkPaymentFinishListener,
    private val customOpenAction: ((Invoice, Int) -> Unit)? = null
) {

    /**
     * Index of the next invoice to open; it only ever goes up.
     */
    private var nextValue = 0

    private var context: Activity? = null

    fun attach(context: Activity) {
        this.context = context
    }

    /**
     * Leaving early while invoices remain reports an unfinished flow; the context is cleared
     * either way.
     */
    fun detach() {
        if (hasMore()) {
            finishListener.onFinished(false)
        }
        context = null
    }

    /**
     * With no context left, the flow ends as unfinished instead of opening a screen.
     */
    fun openNext() {
        if (hasMore()) {
            val context = context
            if (context != null) {
                if (customOpenAction != null) {
                    // The index argument is read after the increment, so the first call passes
                    // invoices[0] with 1, making it a one-based count.
                    customOpenAction.invoke(invoices[nextValue++], nextValue)
                } else {
                    EditPaymentActivity.launch(context, invoices[nextValue++].id, null)
                }
            } else {
                finishListener.onFinished(false)
            }
        } else {
            // Only reached once every invoice has been handed out; an empty list finishes right
            // away.
            finishListener.onFinished(true)
        }
    }

    private fun hasMore(): Boolean {
        return nextValue < invoices.size
    }
}
