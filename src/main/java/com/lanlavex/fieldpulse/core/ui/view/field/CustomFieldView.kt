package com.lanlavex.fieldpulse.core.ui.view.field

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.model.CustomField

/** One custom field: its name over its value, in a block of its own. */
abstract class CustomFieldView(val customField: CustomField, protected val context: Context) {

    var isOnline = true

    private val block: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, PADDING, 0, PADDING)
            addView(TextView(context).apply {
                text = customField.name
                setTextAppearance(android.R.style.TextAppearance_Small)
            })
            addView(valueView())
        }
    }

    protected abstract fun valueView(): View

    fun getCustomFieldBlock(): View = block

    /** The block's height as laid out at full width of the screen. */
    val height: Int
        get() {
            val width = View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
            block.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            return block.measuredHeight
        }

    fun position(): Int = customField.position ?: 0

    private companion object {
        const val PADDING = 12
    }
}
