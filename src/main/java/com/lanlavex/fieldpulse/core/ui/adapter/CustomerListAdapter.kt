/*
 * Supplies the customer rows to ProgressRowAdapter, which owns the item list: createRow inflates a
 * CustomerHolder and bindRow fills it. Clicks go to the optional listener with the row's position,
 * which getCustomer turns back into a customer.
 */
package com.lanlavex.fieldpulse.core.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.ui.adapters.ProgressRowAdapter

/**
 * Customer rows (name, address and, in the ALL and RECENT lists, the status); while the next page
 * loads, a progress row (a null entry) ends the list.
 */
class CustomerListAdapter(
    private val activity: Activity?,
    customers: List<Customer>?,
    private val listType: CustomerListType,
    private val listener: RecyclerItemClickListener.OnItemClickListener?
) : ProgressRowAdapter<Customer>(customers) {

    /**
     * Throws on the progress row's null entry, so pass only positions of customer rows.
     */
    fun getCustomer(position: Int): Customer = items[position]!!

    override fun createRow(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        CustomerHolder(inflater.inflate(R.layout.item_customer, parent, false))

    /**
     * The cast holds because createRow makes every customer row as a CustomerHolder.
     */
    override fun bindRow(holder: RecyclerView.ViewHolder, item: Customer) = (holder as CustomerHolder).bind(item)

    inner class CustomerHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.txtCustomerName)
        private val address: TextView = view.findViewById(R.id.txtCustomerAddress)
        private val status: TextView = view.findViewById(R.id.txtCustomerStatus)

        fun bind(customer: Customer) {
            name.text = customer.searchableName
            address.text = customer.fullAddress
            address.visibility = if (customer.fullAddress.isEmpty()) View.GONE else View.VISIBLE
            status.text = customer.status
            // For example, a customer with a status shows it in the RECENT list but not in the
            // LEAD list; a null status hides it in every list.
            status.visibility =
                if (customer.status != null && (listType == CustomerListType.ALL || listType == CustomerListType.RECENT)) View.VISIBLE
                else View.GONE
            // The position is read at click time, so it follows later inserts and removals; it can
            // be NO_POSITION (-1) if the row has left the adapter.
            itemView.setOnClickListener { listener?.onItemClick(it, bindingAdapterPosition) }
        }
    }
}
