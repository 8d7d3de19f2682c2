/*
 * Shows a dialog listing every order status in a vertical list and reports the status the user
 * taps through a callback. build attaches a fresh adapter to the inflated RecyclerView and
 * detaches the reused view from any earlier dialog. It then creates and shows a new AlertDialog
 * and returns the same instance for chaining. A tap is mapped from its list position back to the
 * enum constant through the adapter, and then the dialog closes.
 */
package com.lanlavex.fieldpulse.orders.ui.views.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.orders.R

class StatusDialog(val context: Activity) {
    /**
     * Inflated lazily once and reused by every later build call.
     */
    private val dialogView: View by lazy {
        context.layoutInflater.inflate(
            R.layout.dialog_status,
            null,
            false
        )
    }
    private var dialog: AlertDialog? = null

    fun build(listener: (status: OrderStatus) -> Unit) : StatusDialog {
        // Kept in a local so the tap callback maps positions with getStatus on the same adapter
        // the list displays.
        val adapter = Adapter()
        with(dialogView.findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(this@StatusDialog.context)
            this.adapter = adapter
        }

        val builder = AlertDialog.Builder(context)
        (dialogView.parent as? ViewGroup)?.removeView(dialogView)
        // Detaching the view first lets it be attached to the newly built dialog.
        builder.setView(dialogView)
        dialog = builder.create()
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(recyclerView.context, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // position indexes the adapter's values directly, so tapping the third row
                    // yields the third declared OrderStatus. The dialog closes only after the
                    // listener returns.
                    listener(adapter.getStatus(position))
                    dialog?.dismiss()
                }
            })
        )
        dialog?.show()
        return this
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        /**
         * Holds all constants in declaration order; row order, item count and getStatus all derive
         * from this one array.
         */
        val values = OrderStatus.values()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated against the parent for layout params but not attached, since RecyclerView
            // adds rows itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status_dialog, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return values.size
        }

        fun getStatus(position: Int) : OrderStatus{
          return values[position]
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(values[position])
        }

        inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

            fun bind(status: OrderStatus) {
                view.findViewById<TextView>(R.id.status_text).text = getStatusText(status)
            }

            private fun getStatusText(status: OrderStatus): String {
                // Because this when is exhaustive over the enum, a new OrderStatus constant will
                // not compile until it gets a label here. ROUTE shows as EN ROUTE, and multi-word
                // names show with spaces instead of underscores.
                return when (status) {
                    OrderStatus.COMPOSE -> "COMPOSE"
                    OrderStatus.DRAFT -> "DRAFT"
                    OrderStatus.ORDERED -> "ORDERED"
                    OrderStatus.PENDING -> "PENDING"
                    OrderStatus.ROUTE -> "EN ROUTE"
                    OrderStatus.READY_FOR_PICKUP -> "READY FOR PICKUP"
                    OrderStatus.PARTIALLY_RECEIVED -> "PARTIALLY RECEIVED"
                    OrderStatus.RECEIVED -> "RECEIVED"
                    OrderStatus.COMPLETED -> "COMPLETED"
                    OrderStatus.CANCELED -> "CANCELED"
                    OrderStatus.ISSUE -> "ISSUE"
                }
            }
        }
    }
}
