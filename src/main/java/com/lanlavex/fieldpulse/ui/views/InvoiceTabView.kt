/*
 * Represents one sub-tab for invoice or estimate status lists. It inflates its own FrameLayout,
 * exposed through view, while this View object itself holds no content. The second constructor
 * fills the label and tab from whichever model it is given. isSelected restyles the label, and
 * setClick reports the stored tab when the layout is tapped.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.EstimateTab
import com.lanlavex.fieldpulse.model.InvoiceEstimateStatus
import com.lanlavex.fieldpulse.model.InvoiceTab

class InvoiceTabView : View {
    lateinit var view: FrameLayout
        private set
    private lateinit var tabView: TextView
    lateinit var tab: InvoiceEstimateStatus
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, invoiceTab: InvoiceTab? = null, estimateTab: EstimateTab? = null) : this(
        context
    ) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.tab_invoice, null, false) as FrameLayout
        tabView = view.findViewById(R.id.button)
        // If both tabs are given, the invoice tab wins. If neither is given, tab stays
        // uninitialized, and reading it, as setClick's listener does, throws
        // UninitializedPropertyAccessException.
        if (invoiceTab != null) {
            tabView.text = invoiceTab.title
            tab = invoiceTab
        } else if (estimateTab != null) {
            tabView.text = estimateTab.title
            tab = estimateTab
        }
    }

    fun isSelected(isSelected: Boolean) {
        // The selected state sets a shape background, and the unselected state clears it to
        // transparent, so each branch replaces the other's styling.
        if (isSelected) {
            tabView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_selected_sub_tab))
            tabView.setTextColor(context.resources.getColor(R.color.curious_blue))
        } else {
            tabView.setTextColor(context.resources.getColor(R.color.jumbo))
            tabView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun setClick(listener: (InvoiceEstimateStatus) -> Unit) {
        view.setOnClickListener {
            listener.invoke(tab)
        }
    }

    fun setBlockClick(isBlock: Boolean) {
        view.isClickable = isBlock
        tabView.isClickable = isBlock
    }
}
