package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.lanlavex.fieldpulse.R

/**
 * A sort button of a row: checking it unchecks the other FilterButtons of its parent, and checking
 * it again flips the sort direction, shown by the arrow beside its text.
 */
class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var checked = false
    private var filterDown = true

    init {
        gravity = Gravity.CENTER
        setPadding(8, 24, 8, 24)
        render()
    }

    fun setChecked(check: Boolean) {
        if (check && checked) {
            filterDown = !filterDown
        } else if (check) {
            (parent as? ViewGroup)?.let { row ->
                (0 until row.childCount).mapNotNull { row.getChildAt(it) as? FilterButton }
                    .filter { it !== this }
                    .forEach { it.setChecked(false) }
            }
        }
        checked = check
        render()
    }

    fun isFilterDown() = filterDown

    private fun render() {
        setTextColor(context.getColor(if (checked) R.color.curious_blue else R.color.text_secondary))
        setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (!checked) 0 else if (filterDown) R.drawable.ic_arrow_down_vector else R.drawable.ic_arrow_up_vector,
            0
        )
    }
}
