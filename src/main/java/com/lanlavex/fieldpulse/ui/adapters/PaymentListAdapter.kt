/*
 * Shows invoice payments as item_payment rows from a list the adapter owns, which starts empty.
 * addAll appends and reports only the new range, while clear redraws everything. getItem throws
 * for a position outside the list.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.InvoicePayment

/**
 * Payment rows: the amount in the company's currency and the date paid.
 */
class PaymentListAdapter(
    private val context: Context,
    private val company: Company
) : RecyclerView.Adapter<PaymentListAdapter.PaymentHolder>() {

    private val payments = ArrayList<InvoicePayment>()

    fun getItem(position: Int): InvoicePayment = payments[position]

    fun addAll(items: List<InvoicePayment>) {
        val start = payments.size
        payments.addAll(items)
        // With three payments already shown and two added, this reports positions 3 and 4 as
        // inserted.
        notifyItemRangeInserted(start, items.size)
    }

    fun clear() {
        payments.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = payments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentHolder(LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false))

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) = holder.bind(payments[position])

    inner class PaymentHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val amount: TextView = view.findViewById(R.id.payment_amount)
        private val date: TextView = view.findViewById(R.id.payment_date)

        fun bind(payment: InvoicePayment) {
            // The amount arrives as a string; a null or unparseable value shows as zero instead of
            // failing.
            val value = payment.paymentAmount?.toDoubleOrNull() ?: 0.0
            amount.text = company.currency.symbol + context.getString(R.string.price_format_without_currency, value)
            // The date string is read as a number, passed to DateTimeHelper.fromSeconds and
            // printed in the country's long format with the weekday. A null or unparseable date
            // leaves the text blank.
            date.text = payment.date?.toDoubleOrNull()
                ?.let { LocalizationFormat(company.country).dateLongWeekFormat().print(DateTimeHelper.fromSeconds(it)) }
                .orEmpty()
        }
    }
}
