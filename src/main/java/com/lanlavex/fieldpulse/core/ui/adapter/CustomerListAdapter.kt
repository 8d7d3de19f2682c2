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

/**
 * Customer rows (name, address and, in the ALL and RECENT lists, the status); while the next page
 * loads, a progress row (a null entry) ends the list.
 */
class CustomerListAdapter(
    private val activity: Activity?,
    customers: List<Customer>?,
    private val listType: CustomerListType,
    private val listener: RecyclerItemClickListener.OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Customer?> = ArrayList(customers.orEmpty())

    val isLoading get() = items.contains(null)

    fun getCustomer(position: Int): Customer = items[position]!!

    fun addAll(customers: CustomerList) {
        val start = items.size
        items.addAll(customers)
        notifyItemRangeInserted(start, customers.size)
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

    override fun getItemViewType(position: Int) = if (items[position] == null) TYPE_PROGRESS else TYPE_CUSTOMER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity ?: parent.context)
        return if (viewType == TYPE_CUSTOMER) CustomerHolder(inflater.inflate(R.layout.item_customer, parent, false))
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customer = items[position] ?: return
        (holder as CustomerHolder).bind(customer)
    }

    inner class CustomerHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.txtCustomerName)
        private val address: TextView = view.findViewById(R.id.txtCustomerAddress)
        private val status: TextView = view.findViewById(R.id.txtCustomerStatus)

        fun bind(customer: Customer) {
            name.text = customer.searchableName
            address.text = customer.fullAddress
            address.visibility = if (customer.fullAddress.isEmpty()) View.GONE else View.VISIBLE
            status.text = customer.status
            status.visibility =
                if (customer.status != null && (listType == CustomerListType.ALL || listType == CustomerListType.RECENT)) View.VISIBLE
                else View.GONE
            itemView.setOnClickListener { listener?.onItemClick(it, bindingAdapterPosition) }
        }
    }

    private companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_CUSTOMER = 1
    }
}
