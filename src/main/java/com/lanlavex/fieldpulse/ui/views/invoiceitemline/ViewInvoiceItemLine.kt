package com.lanlavex.fieldpulse.ui.views.invoiceitemline

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanlavex.fieldpulse.model.LineComponent

/**
 * One line row of the invoice items block, holding the line component it shows.
 */
class ViewInvoiceItemLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private lateinit var lineComponent: LineComponent

    fun setLineInvoiceItem(item: LineComponent) {
        lineComponent = item
    }

    fun getLineInvoiceItem(): LineComponent = lineComponent
}
