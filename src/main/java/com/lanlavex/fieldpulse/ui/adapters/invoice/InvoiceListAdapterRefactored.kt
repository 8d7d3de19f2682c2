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
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Invoice?> = ArrayList(invoices)
    private var onCardClick: (View, Int) -> Unit = { _, _ -> }

    val isLoading get() = items.contains(null)

    fun setOnCardItemClickListener(listener: (View, Int) -> Unit) {
        onCardClick = listener
    }

    fun getInvoice(position: Int): Invoice? = items.getOrNull(position)

    fun addAll(invoices: Collection<Invoice>) {
        val start = items.size
        items.addAll(invoices)
        notifyItemRangeInserted(start, invoices.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Adds the progress row; the caller notifies the insert. */
    fun showProgress() {
        items.add(null)
    }

    fun hideProgress() {
        val index = items.indexOf(null)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] == null) TYPE_PROGRESS else TYPE_INVOICE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_INVOICE) createInvoiceHolder(inflater.inflate(R.layout.item_invoice, parent, false))
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {}
    }

    protected open fun createInvoiceHolder(view: View): InvoiceHolder = InvoiceHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val invoice = items[position] ?: return
        (holder as InvoiceHolder).bind(invoice)
    }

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
            val symbol = (company.currency ?: Currency.DOLLAR).symbol
            total.text = PriceFormat.format(symbol, symbol + String.format("%.2f", invoice.getTotal(company)))
            dueDate.text = invoice.dueDate?.let { LocalizationFormat(company.country).dateFormat().print(it) }
            dueDate.visibility = if (invoice.dueDate == null) View.GONE else View.VISIBLE
            itemView.setOnClickListener { onCardClick(it, bindingAdapterPosition) }
        }
    }

    private companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_INVOICE = 1
    }
}
