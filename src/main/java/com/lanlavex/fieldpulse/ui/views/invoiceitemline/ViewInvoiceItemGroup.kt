package com.lanlavex.fieldpulse.ui.views.invoiceitemline

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanlavex.fieldpulse.model.InvoiceLineItem

/**
 * A group card of the invoice items block (and the block's list of ungrouped lines), holding the
 * invoice line it shows.
 */
class ViewInvoiceItemGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private lateinit var invoiceLineItem: InvoiceLineItem

    fun setInvoiceLineItem(item: InvoiceLineItem) {
        invoiceLineItem = item
    }

    fun getInvoiceLineItem(): InvoiceLineItem = invoiceLineItem
}
