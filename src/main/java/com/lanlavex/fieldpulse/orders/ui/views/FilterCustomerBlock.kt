/*
 * Flexbox container that shows customer chips and keeps the customers list and the panel's child
 * views in step. A chip is added only once per first value of its pair, and getSelectedCustomers
 * turns the list into a map from first to second value.
 */
package com.lanlavex.fieldpulse.orders.ui.views

import android.content.Context
import android.util.AttributeSet

import com.lanlavex.fieldpulse.orders.R
import com.google.android.flexbox.FlexboxLayout

class FilterCustomerBlock(context: Context, attrs: AttributeSet) :
    FlexboxLayout(context, attrs) {

    private lateinit var parentPanel: FlexboxLayout

    val customers = arrayListOf<ItemCustomer>()

    init {
        // Clears whatever children the layout ships with, so the panel holds only the chips added
        // later.
        inflate(context, R.layout.filter_status_block, this)
        parentPanel = findViewById(R.id.parentPanel)
        parentPanel.removeAllViews()
    }

    fun addCustomer(customer: ItemCustomer) {
        // The duplicate check uses the pair's first value; an item with an existing first value is
        // ignored, and neither the view nor the list changes.
        val customersIds = customers.map { it.customer.first }
        if (customersIds.all { it != customer.customer.first }) {
            parentPanel.addView(customer.getView())
            customers.add(customer)
        }
    }

    fun removeAllCustomers() {
        customers.clear()
        parentPanel.removeAllViews()
    }

    /**
     * ItemCustomer has no equals override, so only the same instance that was added is removed
     * from the list.
     */
    fun removeCustomer(customer: ItemCustomer) {
        parentPanel.removeView(customer.getView())
        customers.remove(customer)
    }

    /**
     * associate keeps the last value for a repeated key; addCustomer already keeps repeated keys
     * out.
     */
    fun getSelectedCustomers() = customers.associate {
        it.customer.first to it.customer.second
    }

}
