/*
 * Binds invoices to item_invoice cards on top of ProgressRowAdapter, which owns the list and the
 * progress row. Rows are created through the open createInvoiceHolder, so a subclass can return
 * its own InvoiceHolder subtype on the same layout; bindRow still casts to InvoiceHolder. Card
 * taps go to one replaceable callback, which starts as a no-op.
 */
package com.lanlavex.fieldpulse.ui.adapters.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.ui.adapters.ProgressRowAdapter
import com.lanlavex.fieldpulse.utils.PriceFormat
import com.lanlavex.fieldpulse.utils.getInvoiceIdText
import com.lanlavex.fieldpulse.utils.getStatusTextWithEstimate

/**
 * Invoice and estimate cards of a paged list; while the next page loads, a progress row (a null
 * entry) ends the list.
 */
open class InvoiceListAdapterRefactored(
    protected val context: Context?,
    protected val company: Company,
    invoices: InvoiceList
) : ProgressRowAdapter<Invoice>(invoices) {

    private var onCardClick: (View, Int) -> Unit = { _, _ -> }

    fun setOnCardItemClickListener(listener: (View, Int) -> Unit) {
        onCardClick = listener
    }

    /**
     * Returns null for the progress row and for positions past the end.
     */
    fun getInvoice(position: Int): Invoice? = items.getOrNull(position)

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createInvoiceHolder(inflater.inflate(R.layout.item_invoice, parent, false))

    override fun bindRow(holder: RecyclerView.ViewHolder, item: Invoice) = (holder as InvoiceHolder).bind(item)

    protected open fun createInvoiceHolder(view: View): InvoiceHolder = InvoiceHolder(view)

    open inner class InvoiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val number: TextView = view.findViewById(R.id.invoice_number)
        private val status: TextView = view.findViewById(R.id.invoice_status)
        private val customer: TextView = view.findViewById(R.id.invoice_customer)
        private val total: TextView = view.findViewById(R.id.invoice_total)
        private val dueDate: TextView = view.findViewById(R.id.invoice_due_date)

        open fun bind(invoice: Invoice) {
            number.text = invoice.getInvoiceIdText(itemView.context)
            status.text = invoice.getStatusTextWithEstimate()?.first
            customer.text = invoice.relatedCustomer?.presentationName
            // Uses the dollar symbol when the company has no currency.
            val symbol = (company.currency ?: Currency.DOLLAR).symbol
            // The invoice total for this company is cut to two decimals in the default locale,
            // then passed to PriceFormat together with the symbol.
            total.text = PriceFormat.format(symbol, symbol + String.format("%.2f", invoice.getTotal(company)))
            dueDate.text = invoice.dueDate?.let { LocalizationFormat(company.country).dateFormat().print(it) }
            dueDate.visibility = if (invoice.dueDate == null) View.GONE else View.VISIBLE
            // The position is read when the card is tapped, not when it is bound, so it follows
            // moves. It is RecyclerView.NO_POSITION if the row is no longer in the adapter.
            itemView.setOnClickListener { onCardClick(it, bindingAdapterPosition) }
        }
    }
}
