/*
 * Binds the invoice card's status controls and reports every choice through the four callback
 * interfaces instead of changing the invoice itself. showButtonStatus must run first, and again
 * whenever the status changes, since it chooses between the estimate and invoice pickers and sets
 * the title and convert button. The invoice field only preselects the current status in the
 * pickers, and setOptionsDialog supplies the payment dialog opened by the extra list entry.
 */
package com.lanlavex.fieldpulse.utils

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.EstimateStatus
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceStatus

/**
 * The status controls of the invoice card: the status field opens the statuses to pick from, the
 * convert button turns an estimate into an invoice, and "Mark as paid" opens the payment options.
 */
class InvoiceStatusListener(
    private val context: Activity,
    private val parentView: View,
    company: Company,
    private val xeroEnabled: Boolean,
    private val invoiceStatusChangeListener: InvoiceStatusChangeListener,
    private val estimateStatusChangeListener: EstimateStatusChangeListener,
    private val titleChangeListener: TitleChangeListener,
    private val convertToInvoiceListener: ConvertToInvoiceListener
) {
    /**
     * Read only to check the current status in a picker; when it is null, or its status is not in
     * the list, indexOf gives -1 and no item is checked.
     */
    var invoice: Invoice? = null
    private var optionsDialog: PaymentOptionsDialog? = null
    /**
     * Only these three are offered in the invoice picker; ESTIMATE is not.
     */
    private val invoiceStatuses = listOf(InvoiceStatus.DRAFT, InvoiceStatus.INVOICED, InvoiceStatus.VOID)

    fun interface InvoiceStatusChangeListener {
        fun onInvoiceStatusChanged(status: InvoiceStatus)
    }

    fun interface EstimateStatusChangeListener {
        fun onEstimateStatusChanged(status: EstimateStatus)
    }

    fun interface TitleChangeListener {
        fun onTitleChanged(title: String)
    }

    fun interface ConvertToInvoiceListener {
        fun onConvertToInvoice()
    }

    fun setOptionsDialog(optionsDialog: PaymentOptionsDialog) {
        this.optionsDialog = optionsDialog
    }

    fun showButtonStatus(status: InvoiceStatus) {
        val isEstimate = status == InvoiceStatus.ESTIMATE
        parentView.findViewById<View>(R.id.btnConvert).apply {
            visibility = if (isEstimate) View.VISIBLE else View.GONE
            setOnClickListener { convertToInvoiceListener.onConvertToInvoice() }
        }
        parentView.findViewById<View>(R.id.xero_layout).visibility = if (xeroEnabled) View.VISIBLE else View.GONE
        titleChangeListener.onTitleChanged(context.getString(if (isEstimate) R.string.estimate else R.string.invoice))
        // isEstimate is captured here, so the field keeps opening the picker chosen by the last
        // call until showButtonStatus runs again.
        parentView.findViewById<EditText>(R.id.txt_status).setOnClickListener {
            if (isEstimate) pickEstimateStatus() else pickInvoiceStatus()
        }
    }

    private fun pickEstimateStatus() {
        val statuses = EstimateStatus.values()
        AlertDialog.Builder(context)
            .setSingleChoiceItems(statuses.map { it.stringValue(context) }.toTypedArray(),
                statuses.indexOf(invoice?.estimateStatus)) { dialog, which ->
                estimateStatusChangeListener.onEstimateStatusChanged(statuses[which])
                dialog.dismiss()
            }
            .show()
    }

    private fun pickInvoiceStatus() {
        // Three statuses plus a last entry, so index 3 is Mark as paid rather than a status.
        val items = invoiceStatuses.map { it.text() } + context.getString(R.string.mark_as_paid)
        // Choosing Mark as paid shows the payment dialog only if setOptionsDialog was called;
        // otherwise the list just closes.
        AlertDialog.Builder(context)
            .setSingleChoiceItems(items.toTypedArray(), invoiceStatuses.indexOf(invoice?.status)) { dialog, which ->
                if (which < invoiceStatuses.size) invoiceStatusChangeListener.onInvoiceStatusChanged(invoiceStatuses[which])
                else optionsDialog?.show()
                dialog.dismiss()
            }
            .show()
    }
}
