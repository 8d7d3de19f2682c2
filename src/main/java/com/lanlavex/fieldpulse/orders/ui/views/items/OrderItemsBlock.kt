/*
 * Renders order items as one inflated row each inside parentView, either as read-only rows (build)
 * or as editable rows (buildEdit). Both methods work out a tax percentage for each item. They
 * decide which columns show and what the GST column says from the item type and the vendor type,
 * then fill the row and pass clicks to the caller's listener. parentView is shared state: build
 * empties it first, while buildEdit only appends to it.
 */
package com.lanlavex.fieldpulse.orders.ui.views.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderItemType
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper
import com.lanlavex.fieldpulse.orders.R

class OrderItemsBlock(
    val context: Context,
    val parentView: LinearLayout
) {

    /**
     * Clears parentView before adding rows, so a repeated call replaces the list instead of
     * growing it; the default listener ignores clicks.
     */
    fun build(items: List<OrderItem>, currency: Currency, vendorType: VendorType, listener: ((OrderItem) -> Unit) = {}) {
        val inflater = LayoutInflater.from(context)
        parentView.removeAllViews()

       items.forEach { item ->
           val itemView = inflater.inflate(R.layout.layout_info_order_item_line, null, false) as LinearLayout
           // A taxed item with a null taxRate counts as 0%, and an untaxed item uses 0% whatever
           // its rate.
           val tax = if (item.isTaxed) item.taxRate ?: 0.0 else 0.0
           if (item.type != OrderItemType.REECE) {
               itemView.findViewById<TextView>(R.id.unit_measure).visibility = View.GONE
               itemView.findViewById<TextView>(R.id.market_price).visibility = View.GONE
               itemView.findViewById<TextView>(R.id.gst).text = if (item.isTaxed) "Yes" else "No"
           } else {
               itemView.findViewById<TextView>(R.id.unit_measure).visibility = View.VISIBLE
               itemView.findViewById<TextView>(R.id.market_price).visibility = View.VISIBLE
               // For REECE items the GST column shows the tax amount with no currency symbol:
               // unitCost 10, tax 10 and quantity 3 give 10 * 0.1 * 3 = 3.0.
               itemView.findViewById<TextView>(R.id.gst).text = "${DoubleNumberHelper.getRoundedNumber(((item.unitCost * (tax / 100)) * item.quantity))}"
               // For third-party vendors this undoes the REECE layout just set, so the row looks
               // like a non-REECE row, but the total below still includes the item's tax.
               if (vendorType == VendorType.THIRD_PARTY) {
                   itemView.findViewById<TextView>(R.id.unit_measure).visibility = View.GONE
                   itemView.findViewById<TextView>(R.id.market_price).visibility = View.GONE
                   itemView.findViewById<TextView>(R.id.gst).text = if (item.isTaxed) "Yes" else "No"
               }
           }
           itemView.findViewById<TextView>(R.id.name).text = item.title
           // These texts are filled even when their views were hidden above; only visibility
           // decides what appears.
           itemView.findViewById<TextView>(R.id.unit_measure).text = item.unitMeasure
           itemView.findViewById<TextView>(R.id.market_price).text = "${currency.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(item.price ?: 0.0)}"
           itemView.findViewById<TextView>(R.id.unit_price).text = "${currency.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(item.unitCost)}"
           itemView.findViewById<TextView>(R.id.quantity).text = item.quantity.toString()
           // The total includes tax: with the numbers above it is (10 + 1) * 3 = 33.0. A null
           // currency symbol falls back to "$".
           itemView.findViewById<TextView>(R.id.price).text = "${currency.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber((item.unitCost + (item.unitCost * (tax / 100))) * item.quantity)}"
           itemView.setOnClickListener {
               listener.invoke(item)
           }
           parentView.addView(itemView)
        }
    }

    /**
     * Unlike build, this does not clear parentView, so the rows are added after whatever it
     * already holds.
     */
    fun buildEdit(items: List<OrderItem>, currency: Currency, taxR: Double, vendorType: VendorType, listener: (OrderItem) -> Unit) {
        val inflater =  LayoutInflater.from(context)

        items.forEach { item ->
            val itemView = inflater.inflate(R.layout.layout_edit_order_item_line, null, false) as LinearLayout
            var tax = if (item.isTaxed) item.taxRate ?: 0.0 else 0.0

            if (item.type != OrderItemType.REECE) {
                itemView.findViewById<TextView>(R.id.market_priceEdit).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.gstEdit).text = if (item.isTaxed) "Yes" else "No"
                // Non-REECE taxed items use the caller's taxR instead of their own taxRate, while
                // REECE items keep taxRate; for example taxR 15, unitCost 20 and quantity 2 give a
                // total of (20 + 3) * 2 = 46.0.
                tax = if (item.isTaxed) taxR else 0.0
            } else {
                itemView.findViewById<TextView>(R.id.market_priceEdit).visibility = View.VISIBLE
                // Here the GST amount carries the currency symbol, unlike in the read-only row.
                itemView.findViewById<TextView>(R.id.gstEdit).text = "${currency.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber((item.unitCost * (tax / 100)) * item.quantity)}"
                if (vendorType == VendorType.THIRD_PARTY) {
                    itemView.findViewById<TextView>(R.id.market_priceEdit).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.gstEdit).text = if (item.isTaxed) "Yes" else "No"
                }
            }
            itemView.findViewById<TextView>(R.id.nameEdit).text = item.title
            // Unit cost and market price are written with Double.toString and are not rounded,
            // unlike the totals.
            itemView.findViewById<TextView>(R.id.unit_costEdit).text = item.unitCost.toString()
            itemView.findViewById<TextView>(R.id.market_priceEdit).text = (item.price ?: 0.0).toString()
            itemView.findViewById<TextView>(R.id.quantityEdit).text = item.quantity.toString()
            itemView.findViewById<TextView>(R.id.priceEdit).text = "${currency.symbol?: "$"} ${DoubleNumberHelper.getRoundedNumber((item.unitCost + (item.unitCost * (tax/ 100))) * item.quantity)}"
            itemView.setOnClickListener {
                listener.invoke(item)
            }
            parentView.addView(itemView)
        }
    }

}
