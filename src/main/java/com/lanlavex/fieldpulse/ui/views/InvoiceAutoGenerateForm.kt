package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of the invoice auto-generate form: price, due date and taxed rows stacked.
 */
class InvoiceAutoGenerateForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
