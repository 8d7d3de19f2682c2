/*
 * A RecyclerView adapter shows a paged list of orders, with a loading row appended while more data
 * is fetched. One list holds both kinds of row: a null entry is the progress row, and
 * getItemViewType picks the row type from that. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds only order rows. Callers append pages with addItems, wrap loads in
 * showProgress and hideProgress, and call removeOrder after an order is deleted. Order rows work
 * out a taxed total from the company settings and pass card, edit and confirmed-delete taps to the
 * listeners by order id.
 */
package com.lanlavex.fieldpulse.orders.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper
import com.lanlavex.fieldpulse.orders.R
import com.lanlavex.fieldpulse.orders.databinding.ItemOrderBinding
import com.lanlavex.fieldpulse.orders.databinding.ItemProgresOrderBinding
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.orderDate
import com.lanlavex.fieldpulse.orders.model.price

class OrderListAdapter(
    val context: Context,
    val company: Company?,
    private val infoListener: (orderId: String) -> Unit,
    private val deleteListener: (orderId: String) -> Unit,
    private val editListener: (orderId: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A null entry stands for the loading-progress row
    private val items: ArrayList<Order?> = arrayListOf()
    /**
     * Order rows use this type. onCreateViewHolder gives any other type a progress holder.
     */
    private val VIEWTYPE_FORECAST: Int = 1
    private val VIEWTYPE_PROGRESS: Int = 2

    fun addItems(orders: List<Order?>) {
        items.addAll(orders)
        // Rebinds every row, not only the appended range.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEWTYPE_FORECAST) OrderItemViewHolder.from(
            context,
            parent,
            infoListener,
            deleteListener,
            editListener
        )
        else ReeceProgressHolder.from(parent)

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEWTYPE_FORECAST && holder is OrderItemViewHolder) {
            holder.bind(items[position], company)
        }
    }
    /**
     * The progress row maps to 0. An order's string id is parsed as a Long.
     */
    override fun getItemId(position: Int): Long = items[position]?.id?.toLong() ?: 0L

    /**
     * Appends the null marker at the end, so with 10 orders the insert is reported at position 10.
     */
    fun showProgress() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun isLoading(): Boolean {
        // True only between showProgress and hideProgress, so callers can check it before starting
        // another load.
        return items.contains(null)
    }

    /**
     * Drops the first null. Notifying at the new size equals the old last index when the marker
     * was last: with 11 entries it reports position 10.
     */
    fun hideProgress() {
        items.remove(null)
        notifyItemRemoved(items.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) VIEWTYPE_PROGRESS
        else VIEWTYPE_FORECAST
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list; changes made through it send no adapter notifications.
     */
    fun getItems(): ArrayList<Order?> = items

    fun removeOrder(orderId: String) {
        // The safe call skips the progress marker; if no order matches, nothing changes.
        val index = items.indexOfFirst { it?.id == orderId }
        if (index == -1)
            return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Only inflates the loading layout; there is no data to bind.
     */
    class ReeceProgressHolder(val binding: ItemProgresOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ReeceProgressHolder {
                val binding = ItemProgresOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ReeceProgressHolder(binding)
            }
        }
    }

    class OrderItemViewHolder(
        val context: Context,
        val binding: ItemOrderBinding,
        val infoListener: (orderId: String) -> Unit,
        val deleteListener: (orderId: String) -> Unit,
        val editListener: (orderId: String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order?, company: Company?) {
            // Without a company, the dollar, a zero tax rate and "USA" are used as defaults.
            val currency = company?.currency ?: Currency.DOLLAR
            val taxRate = company?.defaultTaxRate ?: 0.0
            // A missing supplier prices as INTEGRATED; a null order totals 0.0 before rounding.
            val total = order?.let { price(it, taxRate, it.supplier?.type ?: VendorType.INTEGRATED) }?.total ?: 0.0
            binding.totalPrice =
                DoubleNumberHelper.getRoundedNumber(total).toString()
            binding.orderDate = order?.let { orderDate(it, company?.country ?: "USA") }
            binding.order = order
            binding.currency = currency.symbol
            // Holders are recycled, so the click handlers are set again on each bind to capture
            // the current order.
            if (order != null) {
                // Visibility is set both ways because a reused holder may still have the button
                // hidden.
                if (order.isArchived)
                    binding.btnDelete.visibility = View.GONE
                else binding.btnDelete.visibility = View.VISIBLE
                binding.cardView.setOnClickListener {
                    infoListener(order.id)
                }
                binding.btnDelete.setOnClickListener {
                    // deleteListener runs only on "yes". The dialog can't be dismissed without a
                    // choice.
                    AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                        .setTitle(context.getString(R.string.do_you_want_archive_order))
                        .setPositiveButton(R.string.yes) { _, _ ->
                            deleteListener(order.id)
                        }
                        .setNegativeButton(R.string.no) { _, _ ->
                        }
                        .setCancelable(false)
                        .show()
                }
                binding.btnEdit.setOnClickListener {
                    editListener(order.id)
                }
            }
        }

        companion object {
            fun from(
                context: Context, parent: ViewGroup,
                infoListener: (orderId: String) -> Unit,
                deleteListener: (orderId: String) -> Unit,
                editListener: (orderId: String) -> Unit
            ): OrderItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return OrderItemViewHolder(context, binding, infoListener, deleteListener, editListener)
            }
        }
    }
}
