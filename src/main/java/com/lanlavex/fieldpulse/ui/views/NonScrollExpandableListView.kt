package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** An expandable list as tall as all its rows, for use inside a scrolling sheet. */
class NonScrollExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
